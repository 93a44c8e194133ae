/*
 * ActiveAndroid model for the table "GoldSilverTable" with a single text column, name_price. The
 * library uses the empty constructor to build rows it loads.
 */
package garsania.com.nepaliapp.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "GoldSilverTable")
public class GoldSilverTable extends Model {

    @Column(name = "name_price")
    private String name_price;


    public GoldSilverTable() {
        super();
    }

    public GoldSilverTable(String name_price) {
        this.name_price = name_price;
    }



    public String getName_price() {
        return name_price;
    }

    public void setName_price(String name_price) {
        this.name_price = name_price;
    }



}
