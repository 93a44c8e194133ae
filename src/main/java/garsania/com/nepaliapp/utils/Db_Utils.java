/*
 * Static helpers that read and clear six ActiveAndroid model tables, each through the same
 * pattern: an existence check that selects every row and tests for emptiness, a getter that
 * returns every row, and, for every table but TodayTable, a delete that first fetches all rows and
 * removes them only if any were found. No state is kept between calls, and each method runs its
 * own query, so results reflect the table at the moment of the call.
 */
package garsania.com.nepaliapp.utils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

import garsania.com.nepaliapp.model.FestivalTable;
import garsania.com.nepaliapp.model.ForexTable;
import garsania.com.nepaliapp.model.GoldSilverTable;
import garsania.com.nepaliapp.model.HoroscopeTable;
import garsania.com.nepaliapp.model.TodayTable;
import garsania.com.nepaliapp.model.UpcomingDaysTable;

public class Db_Utils {
  /**
   * True when the select returns at least one row; the whole row list is loaded just to test its
   * size, so the cost grows with the table.
   */
  public static boolean isTodayTableExists() {
    List<TodayTable> queryResults = new Select().from(TodayTable.class).execute();
    return !queryResults.isEmpty();
  }

  /**
   * No where or orderBy clause is applied, so every row comes back in the query's default order.
   */
  public static List<TodayTable> getTodayTableDataList() {
    return new Select().from(TodayTable.class).execute();
  }

  public static boolean isHoroscopeTableExists() {
    List<HoroscopeTable> queryResults = new Select().from(HoroscopeTable.class).execute();
    return !queryResults.isEmpty();
  }

  public static List<HoroscopeTable> getHoroscopeTableDataList() {
    return new Select().from(HoroscopeTable.class).execute();
  }

  public static void deleteHoroscopeTableList() {
    // Reads every row first; with zero rows the delete statement is skipped, otherwise one
    // unfiltered delete clears the whole table.
    if (getHoroscopeTableDataList().size() > 0) {
      new Delete().from(HoroscopeTable.class).execute();
    }
  }

  public static boolean isGoldSilverTableExists() {
    List<GoldSilverTable> queryResults = new Select().from(GoldSilverTable.class).execute();
    return !queryResults.isEmpty();
  }

  public static List<GoldSilverTable> getGoldSilverTableDataList() {
    return new Select().from(GoldSilverTable.class).execute();
  }

  public static void deleteGoldSilverTableList() {
    if (getGoldSilverTableDataList().size() > 0) {
      new Delete().from(GoldSilverTable.class).execute();
    }
  }

  public static boolean isFestivalsTableExists() {
    List<FestivalTable> queryResults = new Select().from(FestivalTable.class).execute();
    return !queryResults.isEmpty();
  }

  public static List<FestivalTable> getFestivalsTableDataList() {
    return new Select().from(FestivalTable.class).execute();
  }

  public static void deleteFestivalsTableList() {
    if (getFestivalsTableDataList().size() > 0) {
      new Delete().from(FestivalTable.class).execute();
    }
  }

  public static boolean isUpcomingDaysTableExists() {
    List<UpcomingDaysTable> queryResults = new Select().from(UpcomingDaysTable.class).execute();
    return !queryResults.isEmpty();
  }

  public static List<UpcomingDaysTable> getUpcomingDaysTableDataList() {
    return new Select().from(UpcomingDaysTable.class).execute();
  }

  public static void deleteUpcomingDaysTableList() {
    if (getUpcomingDaysTableDataList().size() > 0) {
      new Delete().from(UpcomingDaysTable.class).execute();
    }
  }

  public static boolean isForexTableExists() {
    List<ForexTable> queryResults = new Select().from(ForexTable.class).execute();
    return !queryResults.isEmpty();
  }

  public static List<ForexTable> getForexTableDataList() {
    return new Select().from(ForexTable.class).execute();
  }

  public static void deleteForexTableList() {
    if (getForexTableDataList().size() > 0) {
      new Delete().from(ForexTable.class).execute();
    }
  }
}
