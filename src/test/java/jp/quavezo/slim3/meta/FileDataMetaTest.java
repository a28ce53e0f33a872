/*
 * Stores a file as two fragments plus a FileData listing their keys, then queries both kinds back
 * and joins the fragment bytes in list order to rebuild the content. Each test gets a fresh local
 * datastore, set up before it and torn down after it.
 */
package jp.quavezo.slim3.meta;

import static org.junit.Assert.assertEquals;

import com.google.appengine.api.datastore.Key;
import com.google.appengine.api.datastore.Transaction;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.Arrays;
import java.util.List;

import jp.quavezo.slim3.model.FileData;
import jp.quavezo.slim3.model.FileDataFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slim3.datastore.Datastore;

public class FileDataMetaTest {

    private final LocalServiceTestHelper helper =
        new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp() {
        helper.setUp();
    }

    @After
    public void tearDown() {
        helper.tearDown();
    }

    /**
     * Wraps a single put in its own transaction and commits it, so each model is stored before the
     * next call.
     */
    private static void put(Object model) {
        Transaction tx = Datastore.beginTransaction();
        Datastore.put(tx, model);
        Datastore.commit(tx);
    }

    private static Key putFragment(String text) {
        FileDataFragment fragment = new FileDataFragment();
        fragment.setBytes(text.getBytes());
        put(fragment);
        return fragment.getKey();
    }

    @Test
    public void fileAndFragmentsSurvivePutAndQuery() {
        // Fragments are stored in reverse, so their storage order differs from the list order; the
        // content check then shows that the key list gives the sequence.
        Key second = putFragment("world");
        Key first = putFragment("hello ");
        FileData file = new FileData();
        file.setFileName("greeting.txt");
        file.setContentType("text/plain");
        // Set by hand: "hello " is 6 bytes and "world" 5.
        file.setLength(11);
        file.setFragmentKeyList(Arrays.asList(first, second));
        put(file);
        assertEquals(Long.valueOf(1L), Datastore.query(FileDataMeta.get()).asList().get(0).getVersion());
        // A second put of the same model updates the one entity: the query below still finds one
        // file, now at version 2.
        put(file);

        List<FileData> files = Datastore.query(FileDataMeta.get()).asList();
        assertEquals(1, files.size());
        FileData read = files.get(0);
        assertEquals(file.getKey(), read.getKey());
        assertEquals("greeting.txt", read.getFileName());
        assertEquals("text/plain", read.getContentType());
        assertEquals(11, read.getLength());
        assertEquals(Arrays.asList(first, second), read.getFragmentKeyList());
        assertEquals(Long.valueOf(2L), read.getVersion());

        StringBuilder content = new StringBuilder();
        List<FileDataFragment> fragments = Datastore.query(FileDataFragmentMeta.get()).asList();
        // Each listed key is matched against every queried fragment, so the order comes from the
        // key list, not from the query.
        for (Key key : read.getFragmentKeyList()) {
            for (FileDataFragment fragment : fragments) {
                if (fragment.getKey().equals(key)) {
                    content.append(new String(fragment.getBytes()));
                }
            }
        }
        assertEquals("hello world", content.toString());
    }
}
