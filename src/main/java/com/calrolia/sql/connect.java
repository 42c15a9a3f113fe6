package com.calrolia.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/* Соединение с базой и его сессия **/
public class connect
{
	public Connection con;
	public ser ser= new ser();

	public connect( String url)
	throws SQLException
	{
		this.con= DriverManager.getConnection( url);
	}
	/* ins reads the generated key of its statement **/
	public PreparedStatement prep( String sql)
	throws SQLException
	{
		return con.prepareStatement( sql, Statement.RETURN_GENERATED_KEYS);
	}
	public ResultSet exec( PreparedStatement st)
	throws SQLException
	{
		return st.executeQuery();
	}
}
