/*
 * Enables the plugin by registering the creeperegg command, the default config and these event
 * handlers, and publishes itself through the static instance the command reads. Right-clicking air
 * with an egg whose meta equals the configured one takes one egg from the hand and launches a
 * named item from the eye. A delayed task later spawns a creeper at the item's block and removes
 * the item. Until then, player and hopper pickups of that item are cancelled, and right-clicking a
 * block with the egg is blocked unless Place-Able is true.
 */
package me.blaze.ThrowableCeggs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftCreeper;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryPickupItemEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Set in onEnable and cleared in onDisable. CeggCommand and the handlers read config through
     * it, so it is only usable while the plugin is enabled.
     */
    static Main instance;
    public void onEnable() {
    	getCommand("creeperegg").setExecutor(new CeggCommand());
    	saveDefaultConfig();
    	Main.instance = this;
    	getServer().getPluginManager().registerEvents(this, this);
    }
    
    public void onDisable() {
    	Main.instance = null;
    }

 // Spawns a creeper above the block and sets its fuse to 0 through NBT.
 private void makeCreeper(Block b) {
        // The 0.5 offsets centre the creeper on the block, and the +1 places it on top.
        CraftCreeper creeper = b.getWorld().spawn(b.getLocation().add(0.5,1,0.5), CraftCreeper.class);
        Entity nms = creeper.getHandle();
        NBTTagCompound nbttag = new NBTTagCompound();
        // The tag filled by c has Fuse set and is then handed to a on the same entity, viewed as
        // EntityLiving.
        nms.c(nbttag);
        nbttag.setInt("Fuse", 0);
        EntityLiving livingcreeper = (EntityLiving)nms;
        livingcreeper.a(nbttag);
    }
 public String Translate(String text) {
    	return ChatColor.translateAlternateColorCodes('&', text);
	 }
 HashMap<Location, ItemStack> locs = new HashMap<Location, ItemStack>();

 
 
@EventHandler
public void onCegg(PlayerInteractEvent e) {
	// Rebuilds the reference meta from current config on every interact event. A held egg can be
	// thrown only if its meta equals this one, so eggs given before a config change to name or
	// lore stop matching.
	try {
			Player p = e.getPlayer();
    		 ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, EntityType.CREEPER.getTypeId());
    			ItemMeta meta = egg.getItemMeta();
    			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', instance.getConfig().getString("Item.Name")));
    			 ArrayList<String> lore = new ArrayList<String>();
    			 for (String line : instance.getConfig().getStringList("Item.Lore").stream().map((line1) -> {
    				 return ChatColor.translateAlternateColorCodes('&', line1);
    			 }).collect(Collectors.toList())) {
    				    lore.add(ChatColor.translateAlternateColorCodes('&', line));
           }
       meta.addEnchant(Enchantment.LUCK, 1, true);
       meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
       meta.setLore(lore);
       egg.setItemMeta(meta);
      	if (e.getAction() == Action.RIGHT_CLICK_AIR) {
    		// With an empty hand getItemMeta returns null, so this call throws and the outer
    		// NullPointerException catch ends the handler with nothing done.
    		if (p.getItemInHand().getItemMeta().equals(meta)) {
    			final Item grenade;
    			int amount = p.getItemInHand().getAmount();
        		if (amount > 1) {
        			p.getItemInHand().setAmount(amount - 1);
        			// The dropped item is a fresh single egg, not the held stack. The eye
        			// direction is a unit vector, so the item leaves at one block per tick.
        			grenade = p.getWorld().dropItem(p.getEyeLocation(), egg);
                    grenade.setVelocity(p.getEyeLocation().getDirection());
                    grenade.setCustomName(Translate("&6Flying Cegg!!!!"));
    				// The delay is in ticks, at 20 per second, so a TimeToWaitBeforeExplosion of 3
    				// spawns the creeper after 60 ticks wherever the item has come to rest, then
    				// removes the item.
    				getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                        public void run() {
                            try {
                               makeCreeper(grenade.getLocation().getBlock());
                               grenade.remove();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
    				}, 20 * instance.getConfig().getInt("Options.TimeToWaitBeforeExplosion"));
        		} else if (amount == 1) {
        			 grenade = p.getWorld().dropItem(p.getEyeLocation(), egg);
                     grenade.setVelocity(p.getEyeLocation().getDirection());
                     grenade.setCustomName(Translate("&6Flying Cegg!!!!"));
     				getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                         public void run() {
                             try {
                                makeCreeper(grenade.getLocation().getBlock());
                                grenade.remove();
                             } catch (Exception ex) {
                                 ex.printStackTrace();
                             }
                         }
     				}, 20 * instance.getConfig().getInt("Options.TimeToWaitBeforeExplosion"));
     				// A stack of one is replaced with air rather than set to an amount of zero.
     				p.setItemInHand(new ItemStack(Material.AIR));
        		}
    		}
      	}
      	else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
      		if (p.getItemInHand().getItemMeta().equals(meta)) {
      			// Compared as text, so any value but "true" cancels the click and sends the
      			// message.
      			if (!instance.getConfig().getString("Options.Place-Able").equals("true")) {
      			        		// Cancelling the interaction stops the spawn egg from being used
      			        		// on the clicked block.
      			        		e.setCancelled(true);
      			        		 p.sendMessage(Translate(instance.getConfig().getString("Options.Cant-Place-Cegg")));
      			}
      		}
      	}
     
   

	}  catch (NullPointerException npe) {
		
	}
		
	};
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		  Block below = loc.getBlock().getRelative(0,-1,0);
		  if (below.getType().equals(Material.GLOWSTONE)) {
			  
		  }
	}
	@EventHandler
	public void onpickup(PlayerPickupItemEvent e) {
		try {
			// Items without a custom name return null here. The resulting NullPointerException is
			// caught and the pickup goes ahead, so only the flying eggs are held back.
			if (e.getItem().getCustomName().equals(Translate("&6Flying Cegg!!!!"))) {
				e.setCancelled(true);
			}
		} catch (NullPointerException npe) {
			
		}
	}
	@EventHandler
	public void onHopperPickup(InventoryPickupItemEvent e) {
		 ItemStack egg = new ItemStack(Material.MONSTER_EGG, 1, EntityType.CREEPER.getTypeId());
			ItemMeta meta = egg.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', instance.getConfig().getString("Item.Name")));
			 ArrayList<String> lore = new ArrayList<String>();
			 for (String line : instance.getConfig().getStringList("Item.Lore").stream().map((line1) -> {
				 return ChatColor.translateAlternateColorCodes('&', line1);
			 }).collect(Collectors.toList())) {
				    lore.add(ChatColor.translateAlternateColorCodes('&', line));
	   }
  meta.addEnchant(Enchantment.LUCK, 1, true);
  meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
  meta.setLore(lore);
  egg.setItemMeta(meta);
 			if (e.getInventory().getType().equals(InventoryType.HOPPER)) {
  			// Whole stacks are compared, amount included. Thrown eggs are always single, so they
  			// match, while a dropped stack of several eggs does not and can still be taken in.
  			if (e.getItem().getItemStack().equals(egg)) {
  				e.setCancelled(true);
  			}
 			}
		
	}
	
	
}
