/*
 * Maps one row of HoroscopeTable to three string columns, image, name and description, which are
 * read back through plain getters.
 */
package garsania.com.nepaliapp.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One horoscope entry: its image address, name and description.
 */
@Table(name = "HoroscopeTable")
public class HoroscopeTable extends Model {

    @Column(name = "image")
    private String image;
    @Column(name = "name")
    private String name;
    @Column(name = "description")
    private String description;

    /**
     * Needed by ActiveAndroid to build rows when loading.
     */
    public HoroscopeTable() {
        super();
    }

    /**
     * Builds a row in memory for saving; the no-argument constructor is the one used when rows are
     * loaded.
     */
    public HoroscopeTable(String image, String name, String description) {
        this.image = image;
        this.name = name;
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
