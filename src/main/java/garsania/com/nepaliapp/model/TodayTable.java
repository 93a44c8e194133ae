/*
 * ActiveAndroid model for the table "TodayTable" with four text columns holding a Nepali date, an
 * English date, a Nepali time and a description. The column names differ from the Java field
 * names, so queries written against the table must use names such as NepaliDate and TodayDesc.
 */
package garsania.com.nepaliapp.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "TodayTable")
public class TodayTable extends Model {

    @Column(name = "NepaliDate")
    private String nepaliDate;

    @Column(name = "EnglishDate")
    private String englishDate;

    @Column(name = "NepaliTime")
    private String nepaliTime;


    /**
     * The column is named TodayDesc while the field is todayDescription.
     */
    @Column(name = "TodayDesc")
    private String todayDescription;

    /**
     * ActiveAndroid needs this empty constructor to build objects for rows it loads.
     */
    public TodayTable() {
        super();
    }

    /**
     * Takes arguments in the order Nepali date, English date, Nepali time, description; nothing is
     * stored until save is called.
     */
    public TodayTable(String nepaliDate, String englishDate, String nepaliTime, String todayDescription) {
        this.nepaliDate = nepaliDate;
        this.englishDate = englishDate;
        this.nepaliTime = nepaliTime;
        this.todayDescription = todayDescription;
    }

    public String getNepaliDate() {
        return nepaliDate;
    }

    public void setNepaliDate(String nepaliDate) {
        this.nepaliDate = nepaliDate;
    }

    public String getEnglishDate() {
        return englishDate;
    }

    public void setEnglishDate(String englishDate) {
        this.englishDate = englishDate;
    }

    public String getNepaliTime() {
        return nepaliTime;
    }

    public void setNepaliTime(String nepaliTime) {
        this.nepaliTime = nepaliTime;
    }

    public String getTodayDescription() {
        return todayDescription;
    }

    public void setTodayDescription(String todayDescription) {
        this.todayDescription = todayDescription;
    }


}
