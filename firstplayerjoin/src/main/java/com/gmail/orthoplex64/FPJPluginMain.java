/*
 * Remembers the name of the first player to join after the plugin is enabled and reports it
 * through the firstjoin command. onEnable registers the plugin as its own listener, the join
 * handler sets the name once, and onCommand reads it after a permission check.
 */
package com.gmail.orthoplex64;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class FPJPluginMain extends JavaPlugin implements Listener
{
    /**
     * Null until the first join and never overwritten afterward, so the command run before any
     * join prints null.
     */
    private String firstplayer;
    
    @Override
    public void onEnable()
    {
        // Without this registration the join handler never runs and firstplayer stays null.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable()
    {
        
    }
    
    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent ev)
    {
        if(firstplayer == null)
        {
            firstplayer = ev.getPlayer().getName();
        }
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        // testPerm has already told the sender which permission is missing.
        if(testPerm(sender,"firstplayerjoin.firstjoin"))
            return false;
        
        
        System.out.println("name = "+cmd.getName());

        if(cmd.getName().equalsIgnoreCase("firstjoin"))
        {
            if(args.length > 0) sender.sendMessage("§9You don't need any arguments :P");
            sender.sendMessage("§9The first player to connect since the last server reload was §2"+firstplayer);
            return true;
        }
        
        return false;
    }
                  
    
    // Returns true when the sender lacks the permission, after telling them so
    private static boolean testPerm( CommandSender senderpar,String permpar ) 
    {
        if(senderpar.hasPermission(permpar))
            return false;
        
        senderpar.sendMessage("§9You lack the permission: §2"+permpar);
        return true;
    }
}
