package garsania.com.nepaliapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "garsania.com.nepaliapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "4.0.2";


    public static final String POST_TODAY ="https://api.import.io/store/connector/b17f0700-43c4-42dc-8a0c-a850df7e5d85/_query?input=webpage/url:http%3A%2F%2Fnepalipatro.com.np%2F&&_apikey=YOUR_IMPORT_IO_API_KEY";

    public static final String POST_UPCOMING_DAYS="https://api.import.io/store/connector/02af1c5b-5da2-4d13-988e-10a9be7a830f/_query?input=webpage/url:http%3A%2F%2Fwww.hamropatro.com%2Fposts%2Farticles_events&&_apikey=YOUR_IMPORT_IO_API_KEY";

    public static final String POST_UPCOMING_FESTIVALS = "https://api.import.io/store/connector/009730e8-d7f7-4909-bf42-b1a129d9c4d6/_query?input=webpage/url:http%3A%2F%2Fnepalipatro.com.np%2F&&_apikey=YOUR_IMPORT_IO_API_KEY";

    public static final String POST_GOLD_SILVER ="https://api.import.io/store/connector/d4bb8390-5031-427b-85cb-a801a7f4ef92/_query?input=webpage/url:http%3A%2F%2Fwww.hamropatro.com%2Fgold&&_apikey=YOUR_IMPORT_IO_API_KEY";

    public static final String POST_HOROSCOPE ="https://api.import.io/store/connector/ceda43dd-24d9-4b80-81db-5876a5f178f6/_query?input=webpage/url:http%3A%2F%2Fnepalipatro.com.np%2Frashifal&&_apikey=YOUR_IMPORT_IO_API_KEY";

    public static final String POST_FOREX ="https://api.import.io/store/connector/0e093ca3-d8dd-4e17-93f8-16c346e52cef/_query?input=webpage/url:http%3A%2F%2Fnepalipatro.com.np%2Fforex&&_apikey=YOUR_IMPORT_IO_API_KEY";


}
