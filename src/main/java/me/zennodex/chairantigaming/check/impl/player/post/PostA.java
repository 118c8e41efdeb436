/*
 * Gives PostCheck a predicate that matches use-entity packets, so its timing test applies to
 * attacks and interactions sent right after a flying packet.
 */
package me.zennodex.chairantigaming.check.impl.player.post;

import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Post", type = "A", description = "Checks for use entity sent after the flying packet.")
public final class PostA extends PostCheck {

    public PostA(PlayerData playerData) { super(playerData, Packet::isUseEntity); }
}
