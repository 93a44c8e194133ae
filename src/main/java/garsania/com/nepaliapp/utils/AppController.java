/*
 * Initialises ActiveAndroid when the process starts and keeps one lazily built Volley request
 * queue and image loader for the whole app. Every request passes through a URL rewriter that swaps
 * the import.io base address for the importio.url system property when that is set, which is how
 * the tests point the app at a local server. Requests are tagged when queued, so all requests with
 * one tag can be cancelled together.
 */
package garsania.com.nepaliapp.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.activeandroid.ActiveAndroid;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: sets up the database on start and holds the one Volley request queue and image
 * loader that every screen shares.
 */
public class AppController extends Application {

    /**
     * Requests to this address go to the base address that the system property importio.url gives
     * instead, when it is set (for example http://127.0.0.1:8080).
     */
    private static final String IMPORT_IO_URL = "https://api.import.io";

    private static AppController mInstance;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs so getInstance returns this object; before onCreate has
        // run it returns null.
        mInstance = this;
        ActiveAndroid.initialize(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    String importIoUrl = System.getProperty("importio.url");
                    if (importIoUrl != null && originalUrl.startsWith(IMPORT_IO_URL)) {
                        return importIoUrl + originalUrl.substring(IMPORT_IO_URL.length());
                    }
                    return originalUrl;
                }
            }));
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                // With the default entry size of one, this holds at most 20 bitmaps and drops the
                // least recently used.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public void cancelPendingRequests(Object tag) {
        // Does nothing when no request was ever queued, instead of building a queue only to cancel
        // on it.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
