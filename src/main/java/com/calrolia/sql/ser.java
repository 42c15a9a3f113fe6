package com.calrolia.sql;

/* Сессия соединения: язык sl ("en", "ru") задаёт вызывающий **/
public class ser
{
	public String sl;

	public String get_sl()
	{
		return sl;
	}
}
