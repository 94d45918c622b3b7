/*
 * Seeds the LitePal database on first start from the assets file data.json. Its guci array holds
 * quote strings, and its novel array holds objects with title, img and content. init reads the
 * whole file, parses it and saves every row inside one transaction, committing only if all of it
 * succeeds.
 */
package renvovik.gouzhan.wdsc.init;

import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import renvovik.gouzhan.wdsc.App;
import renvovik.gouzhan.wdsc.entity.GuciModel;
import renvovik.gouzhan.wdsc.entity.NovelModel;

/** Fills the database from assets/data.json on the first start, in one transaction. */
public class AppInitializer {
    public void init(App app) {
        // Any stored quote means the import already ran, so later starts return here. This check
        // works only if the guci array is non-empty.
        if (LitePal.count(GuciModel.class) > 0) return;
        // Creates the novel table before the transaction, so a rollback cannot undo it.
        SQLiteDatabase db = LitePal.db(NovelModel.class);
        db.beginTransaction();
        try (InputStream in = app.getAssets().open("data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Stops when read returns -1. Collecting every chunk before decoding as UTF-8 keeps
            // multi-byte characters whole across chunk edges.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            JSONObject data = new JSONObject(out.toString("UTF-8"));
            JSONArray guci = data.getJSONArray("guci");
            for (int i = 0; i < guci.length(); i++) {
                GuciModel m = new GuciModel();
                m.neirong = guci.getString(i);
                m.save();
            }
            JSONArray novels = data.getJSONArray("novel");
            for (int i = 0; i < novels.length(); i++) {
                JSONObject o = novels.getJSONObject(i);
                NovelModel m = new NovelModel();
                m.title = o.getString("title");
                m.img = o.getString("img");
                m.content = o.getString("content");
                m.save();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Any read, parse or save failure ends start-up with an unchecked exception. finally
            // still ends the transaction, which rolls back because it was never marked successful.
            throw new RuntimeException("cannot load data.json", e);
        } finally {
            db.endTransaction();
        }
    }
}
