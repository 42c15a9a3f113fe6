/*
 * Demo run from the command line: the first argument sets the session language, each later
 * argument is stored by word and passed to ts.ins with the id returned by the previous call,
 * starting from 0, then the last id's root gets state "prep" and its last_prep is printed.
 */
package com.calrolia.w;

import com.calrolia.sql.connect;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/* Пример: language, затем слова, каждое ребёнок предыдущего **/
public class example
{
	public static connect db()
	throws SQLException
	{
		return new connect( System.getProperty( "db.url", "jdbc:mariadb://localhost/calrolia?user=root"));
	}
	public static String sql_w_s_ins= 
	  "Insert Into w_s( w_id, sl, str )"
	+ " Values ( ?, ?, ? )";
	/* Stores str in the session language under a new w_id **/
	public static long word( connect db, String str)
	throws SQLException
	{
		// get_key never repeats within this JVM, so each stored string gets its own w_id.
		long w_id= base.get_key();
		PreparedStatement st= db.prep( sql_w_s_ins);
		st.setLong( 1, w_id);
		st.setString( 2, db.ser.sl);
		st.setString( 3, str);
		st.executeUpdate();
		return w_id;
	}
	public static void main( String[] args)
	throws Exception
	{
		connect db= db();
		// With no arguments this throws ArrayIndexOutOfBoundsException; with only one, the loop is
		// skipped and id stays 0.
		db.ser.sl= args[ 0];
		long id= 0;
		for( int i= 1; i < args.length; i++)
		{
			id= ts.ins( db, id, word( db, args[ i]));
			System.out.println( "ts " + id + ": " + ts.get_str( db, id));
		}
		ts root= ts.get_root_id( db, id);
		System.out.println( "root: " + root.id);
		System.out.println( "upd_state: " + ts.upd_state( db, root.id, "prep"));
		root.upd_last_prep( db);
		System.out.println( "last_prep: " + ts.get_by_id( db, root.id).last_prep);
	}
}
