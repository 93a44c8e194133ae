package garsania.com.nepaliapp.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One upcoming festival: the days left as its title, "events || date" as its description.
 */
@Table(name = "FestivalTable")
public class FestivalTable extends Model {

    @Column(name = "title")
    private String title;
    @Column(name = "description")
    private String description;

    /**
     * Needed by ActiveAndroid to build rows when loading.
     */
    public FestivalTable() {
        super();
    }

    public FestivalTable(String title, String description) {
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
