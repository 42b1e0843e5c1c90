/*
 * Holds one selectable language row: its code, display name, flag drawable id and selection state.
 */
package lanleza.bmd.compass.Language;

public class LanguageModel_new {
    public String lan_code;
    public String lan_name;
    /**
     * Set by LanguageAdapter_new when rows are bound and tapped.
     */
    public boolean select;

    public int drawRes;

    public LanguageModel_new(String lan_code, String lan_name, boolean select, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.select = select;
        this.drawRes = drawRes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
