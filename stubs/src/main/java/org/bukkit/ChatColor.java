/* Stand-in for the Bukkit API's org.bukkit.ChatColor: the codes the plugin uses, translation and stripping. */
package org.bukkit;

public enum ChatColor {
    DARK_AQUA('3'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), BOLD('l'), ITALIC('o'), RESET('r');

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";
    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "" + COLOR_CHAR + code; }

    /** Turns each altColorChar that stands before a colour or format code into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < text.length; i++) {
            char next = Character.toLowerCase(text[i + 1]);
            if (text[i] == altColorChar && CODES.indexOf(next) >= 0) {
                text[i] = COLOR_CHAR;
                text[i + 1] = next;
            }
        }
        return new String(text);
    }

    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll("(?i)" + COLOR_CHAR + "[" + CODES + "]", "");
    }
}
