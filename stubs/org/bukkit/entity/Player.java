// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public interface Player extends Entity, CommandSender {
    Collection<PotionEffect> getActivePotionEffects();
}
