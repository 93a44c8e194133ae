/*
 * Holds one row of the UpcomingDaysTable table: Model's save writes both Column fields as text,
 * and Select or Delete reads or clears every row.
 */
package garsania.com.nepaliapp.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One upcoming day: its title and description.
 */
@Table(name = "UpcomingDaysTable")
public class UpcomingDaysTable extends Model {

    @Column(name = "title")
    private String title;
    @Column(name = "description")
    private String description;

    /**
     * Model's query creates each loaded row through this no-argument constructor, then sets its id
     * and fields by reflection.
     */
    public UpcomingDaysTable() {
        super();
    }

    public UpcomingDaysTable(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
