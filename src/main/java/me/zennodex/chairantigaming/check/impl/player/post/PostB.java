/*
 * Gives PostCheck a predicate that matches arm-animation packets, so its timing test applies to
 * swings sent right after a flying packet.
 */
package me.zennodex.chairantigaming.check.impl.player.post;

import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Post", type = "B", description = "Checks for arm animation sent after the flying packet.")
public final class PostB extends PostCheck {

    public PostB(PlayerData playerData) { super(playerData, Packet::isArmAnimation); }
}
