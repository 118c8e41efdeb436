/*
 * Gives PostCheck a predicate that matches block-dig packets, so its timing test applies to
 * digging sent right after a flying packet.
 */
package me.zennodex.chairantigaming.check.impl.player.post;

import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Post", type = "F", description = "Checks for block dig sent after the flying packet.")
public final class PostF extends PostCheck {

    public PostF(PlayerData playerData) { super(playerData, Packet::isBlockDig); }
}
