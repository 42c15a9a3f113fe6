package com.calrolia.w;

import com.calrolia.sql.connect;

import java.io.UnsupportedEncodingException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/* Общее для таблиц слов **/
public class base
{
	/* Prefix before table names, "" for the connection's own database **/
	public static String DB= "";
	static long last_key= 0;

	/* A new key on every call, greater than any returned before **/
	public static synchronized long get_key()
	{
		last_key= Math.max( System.currentTimeMillis(), last_key+ 1);
		return last_key;
	}
	public static String sql_w_s_get_word= 
	  "select str from " + DB + "w_s"
	+ " where w_id = ? and sl = ?";
	/* null when word w_id has no string in language sl **/
	public static String get_word( connect db, long w_id, String sl)
	throws SQLException, UnsupportedEncodingException
	{
		PreparedStatement st= db.prep( sql_w_s_get_word);
		st.setLong( 1, w_id);
		st.setString( 2, sl);
		ResultSet rs= db.exec( st);
		if( rs.next())
			return new String( rs.getBytes( "str"), "UTF-8");
		return null;
	}
}
