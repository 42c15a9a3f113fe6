/*
 * JUnit 5 tests against a live database opened by example.db(), with session language "en"; each
 * test inserts its own rows through ts.ins or language.ins and checks what is read back, including
 * lookups of the missing id -1.
 */
package com.calrolia.w;

import static org.junit.jupiter.api.Assertions.*;

import com.calrolia.sql.connect;
import org.junit.jupiter.api.Test;

class ts_test
{
	connect db;

	/**
	 * JUnit Jupiter creates a new instance per test method by default, so each test gets a fresh
	 * connection with sl reset to "en".
	 */
	ts_test()
	throws Exception
	{
		db= example.db();
		db.ser.sl= "en";
	}
	@Test
	void ins_and_get_by_id()
	throws Exception
	{
		long id= ts.ins( db, 0, 7);
		long child= ts.ins( db, id, 8);
		ts t= ts.get_by_id( db, child);
		assertEquals( child, t.id);
		assertEquals( id, t.parent);
		assertEquals( 8, t.w_id);
		assertTrue( t.orn > ts.get_by_id( db, id).orn);
		// Two back-to-back keys must still be strictly increasing within one millisecond, because
		// get_key takes at least the last key plus 1.
		assertTrue( base.get_key() < base.get_key());
		t= ts.get_by_id( db, -1);
		assertEquals( 0, t.id);
		assertEquals( 0, t.parent);
	}
	@Test
	void get_root_id()
	throws Exception
	{
		long root= ts.ins( db, 0, 0);
		long leaf= ts.ins( db, ts.ins( db, root, 0), 0);
		assertEquals( root, ts.get_root_id( db, leaf).id);
	}
	@Test
	void get_str()
	throws Exception
	{
		long id= ts.ins( db, 0, example.word( db, "Кошка 猫"));
		assertEquals( "Кошка 猫", ts.get_str( db, id));
		assertNull( ts.get_str( db, -1));
		// After switching to "ru", null is expected, since word stored the string only under "en".
		db.ser.sl= "ru";
		assertNull( ts.get_str( db, id));
	}
	@Test
	void upd_state()
	throws Exception
	{
		assertEquals( 1, ts.upd_state( db, ts.ins( db, 0, 0), "done"));
		assertEquals( 0, ts.upd_state( db, -1, "done"));
	}
	@Test
	void upd_last_prep()
	throws Exception
	{
		ts t= ts.get_by_id( db, ts.ins( db, 0, 0));
		assertNull( t.last_prep);
		t.upd_last_prep( db);
		assertNotNull( ts.get_by_id( db, t.id).last_prep);
	}
	@Test
	void language_copy()
	throws Exception
	{
		language l= new language();
		l.id= language.ins( db, 0, 5);
		assertEquals( 5, language.get_by_id( db, l.id).w_id);
		assertEquals( 1, language.upd_state( db, l.id, "done"));
		l.upd_last_prep( db);
		assertNotNull( language.get_by_id( db, l.id).last_prep);
	}
}
