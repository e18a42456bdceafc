// Stand-in for PaperDB's io.paperdb.Paper (not served): a key-value store of objects, one Kryo file per key.
package io.paperdb;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Paper {

    private static final String DEFAULT_DB_NAME = "io.paperdb";

    private static Context mContext;
    private static final Map<String, Book> mBookMap = new HashMap<>();

    public static void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Book book() {
        return book(DEFAULT_DB_NAME);
    }

    /**
     * Passing "io.paperdb" works here, though PaperDB itself rejects that reserved name with a
     * PaperDbException.
     */
    public static Book book(String name) {
        if (mContext == null) {
            throw new IllegalStateException("Paper.init is not called");
        }
        synchronized (mBookMap) {
            File dir = new File(mContext.getFilesDir(), name);
            Book book = mBookMap.get(dir.getAbsolutePath());
            if (book == null) {
                book = new Book(dir);
                mBookMap.put(dir.getAbsolutePath(), book);
            }
            return book;
        }
    }
}
