/*
 * Runs the models and ViewHistoryService on App Engine's in-memory local datastore: it records two
 * visits and prints the history, then stores a file of one fragment and prints what a query reads
 * back. helper.setUp must come before any datastore call, and tearDown in the finally block
 * discards the data even when a step throws.
 */
package jp.quavezo.slim3.example;

import com.google.appengine.api.datastore.Transaction;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.Arrays;

import jp.quavezo.slim3.meta.FileDataMeta;
import jp.quavezo.slim3.model.FileData;
import jp.quavezo.slim3.model.FileDataFragment;
import jp.quavezo.slim3.model.ViewHistory;
import jp.quavezo.slim3.service.ViewHistoryService;

import org.slim3.datastore.Datastore;

/**
 * Uses the library on App Engine's local, in-memory datastore: records visits, stores a file,
 * and prints what comes back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());
		helper.setUp();
		try {
			ViewHistoryService service = ViewHistoryService.getInstance();
			service.putHistory(FileDataFragment.class);
			// The pause gives the second visit a later access time than the first, so the printed
			// order can differ.
			Thread.sleep(5);
			service.putHistory(FileData.class);
			for (ViewHistory vh : service.getAll()) {
				System.out.println("visited " + vh.getModelClass().getName() + " at " + vh.getAccessTime());
			}

			FileDataFragment fragment = new FileDataFragment();
			fragment.setBytes("hello".getBytes("UTF-8"));
			FileData file = new FileData();
			file.setFileName("hello.txt");
			file.setContentType("text/plain");
			// The fragment's byte count: "hello" in UTF-8 is 5 bytes.
			file.setLength(fragment.getBytes().length);
			Transaction tx = Datastore.beginTransaction();
			// The fragment is put and committed first, so its key, returned by put, exists before
			// the file refers to it.
			file.setFragmentKeyList(Arrays.asList(Datastore.put(tx, fragment)));
			Datastore.commit(tx);
			// A new transaction, because the first one is already committed.
			tx = Datastore.beginTransaction();
			Datastore.put(tx, file);
			Datastore.commit(tx);
			for (FileData read : Datastore.query(FileDataMeta.get()).asList()) {
				System.out.println("stored " + read.getFileName() + " (" + read.getContentType() + ", "
					+ read.getLength() + " bytes, fragments " + read.getFragmentKeyList()
					+ ", version " + read.getVersion() + ")");
			}
		} finally {
			helper.tearDown();
		}
	}
}
