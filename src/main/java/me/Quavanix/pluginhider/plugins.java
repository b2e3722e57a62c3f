package me.Quavanix.pluginhider;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Handles /pl and /pluginhider; permitted senders get the real list, others the configured fake
 * one.
 */
public class plugins implements CommandExecutor{
	
	private Main main;
	public plugins(Main main){
		this.main=main;
		}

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
	
	public boolean onCommand(CommandSender Sender, Command cmd, String label, String[] args) {
		
		PluginManager pm = main.getServer().getPluginManager();
		
		if(cmd.getName().equalsIgnoreCase("pl")){
			if(Sender.hasPermission("pluginhider.realpl")){

				// The count uses the full plugin array, so it always equals the number of names
				// appended below.
				StringBuilder sb = new StringBuilder("§fPlugins (" + pm.getPlugins().length + "): ");
				
				for(Plugin p : pm.getPlugins()){
					sb.append("§a" + p.getName()).append("§f, ");
				}
				
				// Drops the trailing ", "; with zero plugins this would instead cut into the
				// header text.
				String list = sb.substring(0, sb.length()-2);
				Sender.sendMessage(list);

			}else{
                String rawlist = main.getConfig().getString("fakeplugins");
                // Periods are also whitened here, unlike in the command listener.
                String list = "§fPlugins (" + countWords(rawlist) + "): §a" + rawlist.replace(",", "§f,§a").replace(".", "§f.");
                Sender.sendMessage(list);
				}
		}
		else if (cmd.getName().equalsIgnoreCase("pluginhider")){
			if (Sender.hasPermission("pluginhider.admin")){
				// Only an exact single argument reload or rl acts; other arguments give no reply.
				if(args.length==1&&(args[0].equalsIgnoreCase("reload")||args[0].equalsIgnoreCase("rl" ))){
					main.reloadConfig();
					Sender.sendMessage("§b[Plugin Hider] §3The configuration has been reloaded.");
			}
			}else{
				Sender.sendMessage("§b[Plugin Hider] §4You do not have permission to do this!");
			}
		}
		// Returning true marks the command as handled, so Bukkit prints no usage message.
		return true;
		}
}
