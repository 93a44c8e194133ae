/*
 * ActiveAndroid model for the table "ForexTable" with four text columns: unit, buying, currency
 * and selling. Rows are built with the four-argument constructor and written by the library's
 * save, and the getters and setters read and change the fields.
 */
package garsania.com.nepaliapp.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "ForexTable")
public class ForexTable extends Model {

    @Column(name = "unit")
    private String unit;
    @Column(name = "buying")
    private String buying;
    @Column(name = "currency")
    private String currency;
    @Column(name = "selling")
    private String selling;

    /**
     * ActiveAndroid needs this empty constructor to build objects for rows it loads.
     */
    public ForexTable() {
        super();
    }

    /**
     * Takes values in the order unit, buying, currency, selling and keeps them as text with no
     * numeric checks. Nothing is stored until save is called.
     */
    public ForexTable(String unit, String buying, String currency, String selling) {
        this.unit = unit;
        this.buying = buying;
        this.currency = currency;
        this.selling = selling;
    }


    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBuying() {
        return buying;
    }

    public void setBuying(String buying) {
        this.buying = buying;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public String getSelling() {
        return selling;
    }

    public void setSelling(String selling) {
        this.selling = selling;
    }


}
