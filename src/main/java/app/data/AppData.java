package app.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.photo.editor.collagemaker.gridd.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.glitch.model.TabItem;

/**
 * The picture picked on the main screen and the content list (background categories and sticker
 * tabs) read from the content server named by R.string.content_url.
 */
public class AppData {
    public interface LoadListener {
        void onComplete(boolean failed);
    }

    private static AppData instance;
    private static String content, contentUrl;
    public static ArrayList<ArrayList<String>> backgrounds = new ArrayList<>();
    public static ArrayList<TabItem> stickers = new ArrayList<>();
    public Bitmap bitmap;

    public static synchronized AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /**
     * Reads the content list off the main thread, then tells the listener on the main thread.
     */
    public void load(Context context, LoadListener listener) {
        String url = context.getString(R.string.content_url);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String text = null;
            try {
                text = new String(fetch(url), "UTF-8");
            } catch (IOException e) {
                Log.e("AppData", "content list: " + e);
            }
            final boolean failed = text == null;
            synchronized (AppData.class) {
                content = text;
                contentUrl = url;
            }
            main.post(() -> listener.onComplete(failed));
        }).start();
    }

    /**
     * Turns what load() read into the background categories and sticker tabs, with image urls
     * resolved against the content url. A failed or malformed read leaves both empty.
     */
    public static synchronized void prepare() {
        backgrounds = new ArrayList<>();
        stickers = new ArrayList<>();
        try {
            JSONObject root = new JSONObject(content);
            URL base = new URL(contentUrl);
            JSONArray categories = root.getJSONArray("backgrounds");
            for (int i = 0; i < categories.length(); i++) {
                JSONArray category = categories.getJSONArray(i);
                ArrayList<String> urls = new ArrayList<>();
                for (int j = 0; j < category.length(); j++) {
                    urls.add(new URL(base, category.getString(j)).toString());
                }
                backgrounds.add(urls);
            }
            JSONArray tabs = root.getJSONArray("stickers");
            for (int i = 0; i < tabs.length(); i++) {
                JSONObject tab = tabs.getJSONObject(i);
                JSONArray items = tab.getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject item = items.getJSONObject(j);
                    item.put("url", new URL(base, item.getString("url")).toString());
                }
                stickers.add(new TabItem(tab.getString("name"), items.toString()));
            }
        } catch (Exception e) {
            Log.e("AppData", "content list: " + e);
            backgrounds = new ArrayList<>();
            stickers = new ArrayList<>();
        }
    }

    /**
     * Shows the image at url in the cell once it is downloaded, unless the cell was given another
     * url meanwhile (a recycled cell).
     */
    public static void loadInto(ImageView cell, String url) {
        cell.setTag(url);
        cell.setImageDrawable(null);
        new Thread(() -> {
            try {
                byte[] data = fetch(url);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                cell.post(() -> {
                    if (url.equals(cell.getTag())) {
                        cell.setImageBitmap(bitmap);
                    }
                });
            } catch (IOException e) {
                Log.e("AppData", url + ": " + e);
            }
        }).start();
    }

    /**
     * Downloads a url whole; used for the content list and its images.
     */
    public static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
