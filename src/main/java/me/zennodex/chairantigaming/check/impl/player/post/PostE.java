/*
 * Gives PostCheck a predicate that matches held-item-slot packets, so its timing test applies to
 * slot changes right after a flying packet.
 */
package me.zennodex.chairantigaming.check.impl.player.post;

import me.zennodex.chairantigaming.check.CheckInfo;
import me.zennodex.chairantigaming.data.PlayerData;
import me.zennodex.chairantigaming.packet.Packet;

@CheckInfo(name = "Post", type = "E", description = "Checks for held item slot sent after the flying packet.")
public final class PostE extends PostCheck {

    public PostE(PlayerData playerData) { super(playerData, Packet::isHeldItemSlot); }
}
