/*
 * Gives PostCheck a predicate that matches block-place packets, so its timing test applies to
 * placements sent right after a flying packet.
 */
package me.zennodex.chairantigaming.check.impl.player.post;

import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Post", type = "C", description = "Checks for block place sent after the flying packet.")
public final class PostC extends PostCheck {

    public PostC(PlayerData playerData) { super(playerData, Packet::isBlockPlace); }
}
