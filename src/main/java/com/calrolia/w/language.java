/*
 * Maps rows of the ts table into a record object and holds the SQL strings and methods to read a
 * row by id, stamp last_prep with the database time, insert a row and set its state. Lookups build
 * and return ts objects, not language objects.
 */
package com.calrolia.w;

import com.calrolia.sql.connect;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/* Язык синтаксической строки **/
public class language
{
	public long id;
	public long parent;
	public long w_id;
	public long orn;
	public long w_s_id;
	public Timestamp last_prep;

	/**
	 * Copies id, parent, w_id, orn and last_prep from the current row, so the caller must already
	 * have moved rs onto a row; w_s_id is left unchanged.
	 */
	public void set( ResultSet rs)
	throws SQLException
	{
		this.id= rs.getLong( "id");
		this.parent= rs.getLong( "parent");
		this.w_id= rs.getLong( "w_id");
		this.orn= rs.getLong( "orn");
		this.last_prep= rs.getTimestamp( "last_prep");
	}
	public static String sql_ts_get_by_id= 
	  "select * from " + base.DB + "ts t"
	+ " where t.id = ?";
	/**
	 * When no row matches, the fresh ts comes back with id 0, so callers test id rather than null.
	 */
	public static ts get_by_id( connect db, long ts_id)
	throws SQLException
	{
		ts ts= new ts();

		PreparedStatement st= db.prep( sql_ts_get_by_id);
		st.setLong( 1, ts_id);
		ResultSet rs= db.exec( st);
		/* Если содержатся данные в результат **/
		if( rs.next())
			ts.set( rs);
		return ts;
	}

	public static String sql_ts_upd_last_prep= 
	"Update "+ base.DB+"ts"+
	" Set last_prep = now()"+
	" Where ts.id = ?";

	/**
	 * Relies on this.id being filled by set, and returns that id rather than the count of updated
	 * rows.
	 */
	public long upd_last_prep( connect db)
	throws SQLException
	{
		PreparedStatement st= db.prep( sql_ts_upd_last_prep);
		st.setLong( 1, this.id);
		st.executeUpdate();
		return this.id;
	}
	public static String sql_ts_ins= 
	  "Insert Into ts( parent, w_id, orn )"
	+ " Values ( ?, ?, ? )";
	public static long ins( connect db, long parent, long word_id)
	throws SQLException
	{
		// Stays 0 if the driver hands back no generated key, so 0 signals that no id was obtained.
		long id= 0;
		long key= base.get_key();
		PreparedStatement st= db.prep( sql_ts_ins);
		st.setLong( 1, parent);
		st.setLong( 2, word_id);
		st.setLong( 3, key);
		st.executeUpdate();
		ResultSet rs= st.getGeneratedKeys();
		if( rs.next())
			id= rs.getLong( 1);
		return id;
	}
	public static String sql_ts_upd_state= 
	"Update "+ base.DB+"ts"+
	" Set state = ?"+
	" Where ts.id = ?";
	
	/**
	 * Returns the count of changed rows, 0 when ts_id matches nothing.
	 */
	public static long upd_state( connect db, long ts_id, String state)
	throws SQLException
	{
		PreparedStatement st= db.prep( sql_ts_upd_state);
		st.setString( 1, state);
		st.setLong( 2, ts_id);
		return st.executeUpdate();
	}
}
