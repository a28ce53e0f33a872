/*
 * Checks ViewHistoryService on a fresh local datastore per test: a revisit updates the class's
 * single entry and moves it first in getAll, a nested class is recorded, an entry whose class no
 * longer loads is dropped from getAll and deleted, and a null class or a history with no loadable
 * class is not saved.
 */
package jp.quavezo.slim3.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appengine.api.datastore.DatastoreServiceFactory;
import com.google.appengine.api.datastore.EntityNotFoundException;
import com.google.appengine.api.datastore.Key;
import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.List;

import jp.quavezo.slim3.model.FileData;
import jp.quavezo.slim3.model.FileDataFragment;
import jp.quavezo.slim3.model.ViewHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slim3.datastore.Datastore;

public class ViewHistoryServiceTest {

	private final LocalServiceTestHelper helper =
		new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

	private final ViewHistoryService service = ViewHistoryService.getInstance();

	@Before
	public void setUp() {
		helper.setUp();
	}

	@After
	public void tearDown() {
		helper.tearDown();
	}

	@Test
	public void revisitUpdatesTheOneEntryAndMovesItFirst() throws Exception {
		service.putHistory(FileData.class);
		// The pauses give each later put a later access time, so the order check at the end can
		// hold.
		Thread.sleep(5);
		ViewHistory vh = new ViewHistory();
		vh.setModelClass(FileDataFragment.class);
		service.putViewHistory(vh);
		Thread.sleep(5);
		// Second visit to FileData: still two entries, since there is one entry per class.
		service.putHistory(FileData.class);

		List<ViewHistory> all = service.getAll();
		assertEquals(2, all.size());
		assertEquals(FileData.class, all.get(0).getModelClass());
		assertEquals(FileDataFragment.class, all.get(1).getModelClass());
		assertTrue(all.get(0).getAccessTime().after(all.get(1).getAccessTime()));
	}

	@Test
	public void nestedModelClassIsRecorded() {
		service.putHistory(Nested.class);

		List<ViewHistory> all = service.getAll();
		assertEquals(1, all.size());
		assertEquals(Nested.class, all.get(0).getModelClass());
	}

	/**
	 * A nested class, whose binary name contains a "$", unlike the top-level models.
	 */
	static class Nested {
	}

	@Test(expected = EntityNotFoundException.class)
	public void entryWhoseClassNoLongerLoadsIsDroppedAndDeleted() throws Exception {
		// A ViewHistory key named after a class that cannot be loaded.
		Key stale = KeyFactory.createKey("ViewHistory", "jp.quavezo.slim3.model.Removed");
		ViewHistory vh = new ViewHistory();
		vh.setKey(stale);
		// Stored straight through Datastore with a null transaction, so the service never checks
		// it.
		Datastore.put(null, vh);
		service.putHistory(FileData.class);

		List<ViewHistory> all = service.getAll();
		assertEquals(1, all.size());
		assertEquals(FileData.class, all.get(0).getModelClass());
		// Must throw EntityNotFoundException, as the test expects, which shows getAll deleted the
		// stale entry.
		DatastoreServiceFactory.getDatastoreService().get(stale);
	}

	@Test
	public void nullClassOrUnloadableHistoryIsNotSaved() {
		service.putHistory(null);
		service.putViewHistory(new ViewHistory());
		ViewHistory vh = new ViewHistory();
		vh.setKey(KeyFactory.createKey("ViewHistory", "jp.quavezo.slim3.model.Removed"));
		service.putViewHistory(vh);

		assertTrue(service.getAll().isEmpty());
		// A history the service refuses is not given an access time.
		assertNull(vh.getAccessTime());
	}
}
