/*
 * Gives PostCheck a predicate that matches entity-action packets, so its timing test applies to
 * actions sent right after a flying packet.
 */
package me.zennodex.chairantigaming.check.impl.player.post;

import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Post", type = "D", description = "Checks for entity action sent after the flying packet.")
public final class PostD extends PostCheck {

    public PostD(PlayerData playerData) { super(playerData, Packet::isEntityAction); }
}
