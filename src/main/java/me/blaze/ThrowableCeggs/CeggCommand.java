/*
 * Handles the creeperegg command: with permission, one argument prints three configured help
 * lines, and three arguments give a matched player a stack of custom creeper spawn eggs. The egg's
 * name and lore come from config and a hidden enchantment is added, so its meta matches the one
 * Main rebuilds when deciding whether a held egg may be thrown. Config is read through the static
 * Main.instance, which is set while the plugin is enabled.
 */
package me.blaze.ThrowableCeggs;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CeggCommand implements CommandExecutor {

	
	public String Translate(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	

	/**
	 * Always returns true, so the server never prints usage text. Argument counts other than one
	 * or three get no reply, and args[0] is never read.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("creeperegg")) {
    		if (sender.hasPermission("creeperegg.give")) {
    			if (args.length == 1) {
        			sender.sendMessage(Translate(Main.instance.getConfig().getString("Options.HelpLine1")));
        		sender.sendMessage(Translate(Main.instance.getConfig().getString("Options.HelpLine2")));
        		sender.sendMessage(Translate(Main.instance.getConfig().getString("Options.HelpLine3")));
    			}
    			if (args.length == 3) {
    			      String playerName = args[1]; //the player
    			      List<Player> matches = Bukkit.getServer().matchPlayer(playerName);
    			      
    			      if (!matches.isEmpty()) {
    			        // Only the first match is used when a partial name fits several online
    			        // players.
    			        Player target = matches.get(0);
    			        int amount;
    			        try {
    			        	amount = Integer.parseInt(args[2]);
    			        } catch (NumberFormatException ex) {
    			        	sender.sendMessage(Translate(Main.instance.getConfig().getString("Options.HelpLine2")));
    			        	return true;
    			        }
    			        
      // Name, lore, LUCK enchant and hidden flag must stay identical to the meta built in
      // Main.onCegg, because throwing compares whole ItemMeta objects. Stack size is not part of
      // the meta, so any amount still matches.
      ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, EntityType.CREEPER.getTypeId());
		ItemMeta meta = egg.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Item.Name")));
		 ArrayList<String> lore = new ArrayList<String>();
		 for (String line : Main.instance.getConfig().getStringList("Item.Lore").stream().map((line1) -> {
			 return ChatColor.translateAlternateColorCodes('&', line1);
		 }).collect(Collectors.toList())) {
			    lore.add(ChatColor.translateAlternateColorCodes('&', line));
				}
       meta.setLore(lore);
       meta.addEnchant(Enchantment.LUCK, 1, true);
       meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
 		    egg.setAmount(amount);
			egg.setItemMeta(meta);
			   
    			        
			  target.getInventory().addItem(egg);
			  // {amount} takes the raw argument, so "05" is shown as 05 while the stack holds 5.
			  // {player} becomes the name plus 's, for example Steve's.
			  target.sendMessage(Translate(Main.instance.getConfig().getString("Options.Give-Message").replace("{player}", target.getName() + "'s").replace("{amount}", args[2])));
    			        
    			        
    			        return true;
    			      }
    			      // Reached only when matchPlayer found no online player for the given name.
    			      sender.sendMessage(Translate(Main.instance.getConfig().getString("Options.Invalid-Player")
    			        .replace("{target}", args[1])));
    			      
    			    }
    			
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.instance.getConfig().getString("Options.No-Permission")));
		}
    	}
		return true;
	}

}
