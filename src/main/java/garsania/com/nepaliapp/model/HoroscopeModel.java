/*
 * Plain in-memory holder for a horoscope's title, image URL and description. It does not extend
 * the ActiveAndroid Model, so that library does not store it in a table.
 */
package garsania.com.nepaliapp.model;

public class HoroscopeModel {
    private String horoscopeTitle;
    private String horoscopeImageUrl;
    private String horoscopeDescription;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public HoroscopeModel() {

    }

    /**
     * Takes arguments in the order title, image URL, description; all three are plain strings with
     * no checks.
     */
    public HoroscopeModel(String horoscopeTitle, String horoscopeImageUrl, String horoscopeDescription) {
        this.horoscopeTitle = horoscopeTitle;
        this.horoscopeImageUrl = horoscopeImageUrl;
        this.horoscopeDescription = horoscopeDescription;
    }

    public String getHoroscopeTitle() {
        return horoscopeTitle;
    }

    public void setHoroscopeTitle(String horoscopeTitle) {
        this.horoscopeTitle = horoscopeTitle;
    }

    public String getHoroscopeImageUrl() {
        return horoscopeImageUrl;
    }

    public void setHoroscopeImageUrl(String horoscopeImageUrl) {
        this.horoscopeImageUrl = horoscopeImageUrl;
    }

    public String getHoroscopeDescription() {
        return horoscopeDescription;
    }

    public void setHoroscopeDescription(String horoscopeDescription) {
        this.horoscopeDescription = horoscopeDescription;
    }
}
