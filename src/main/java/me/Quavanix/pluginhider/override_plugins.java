/*
 * Intercepts player commands at the lowest priority, so this listener runs before other listeners,
 * and hides the real plugin list from players without pluginhider.realpl. For "/plugins" it
 * cancels the command and sends a fake list taken from the config string "fakeplugins". "/?" and
 * "/help" are cancelled with the configured deny message when their config switches are on.
 */
package me.Quavanix.pluginhider;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class override_plugins implements Listener {
	private Main main;
	public override_plugins(Main main){
		this.main=main;
		}

    /**
     * Counts runs of letters, where a run ends at a non-letter or at the last character;
     * "Essentials, WorldEdit" gives 2, and an empty string gives 0.
     */
    public static int countWords(String s){

        int counter = 0;
        boolean word = false;
        int endOfLine = s.length() - 1;

        for (int i = 0; i < s.length(); i++) {
            // if the char is a letter, word = true.
            if (Character.isLetter(s.charAt(i)) && i != endOfLine) {
                word = true;
                // if char isn't a letter and there have been letters before,
                // counter goes up.
            } else if (!Character.isLetter(s.charAt(i)) && word) {
                counter++;
                word = false;
                // last word of String; if it doesn't end with a non letter, it
                // wouldn't count without this.
            } else if (Character.isLetter(s.charAt(i)) && i == endOfLine) {
                counter++;
            }
        }
        return counter;
    }
	
	@EventHandler(priority=EventPriority.LOWEST)
	public void onplayerpluginscmd(PlayerCommandPreprocessEvent event){

		Player player=event.getPlayer();
		String noaccess = ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("DenyMessage"));
		// Lower-casing makes the match case-insensitive, and startsWith also catches forms with
		// arguments.
		if(event.getMessage().toLowerCase().startsWith("/plugins")){
			if(!player.hasPermission("pluginhider.realpl")){
                event.setCancelled(true);
                String rawlist = main.getConfig().getString("fakeplugins");
                // Commas turn white and names green; the count comes from letter runs, not commas.
                String list = "§fPlugins (" + countWords(rawlist) + "): §a" + rawlist.replace(",", "§f,§a");
                player.sendMessage(list);
            }
			}
		else if(event.getMessage().toLowerCase().startsWith("/?")){

				if(main.getConfig().getBoolean("DenyPluginhelp") && !player.hasPermission("pluginhider.realpl")){

				event.setCancelled(true);
				player.sendMessage(noaccess);

			}
			}
		else if(event.getMessage().toLowerCase().startsWith("/help")&&main.getConfig().getBoolean("denyhelp")){
			
			if(!player.hasPermission("pluginhider.realpl")){
				event.setCancelled(true);
				player.sendMessage(noaccess);			

        }

    }
	}
}
