/*
 * Pairs a key with a display name; toList extracts just the names from a list of these.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDetailButton
{
	private String key;
	private String name;

	public WorkOrderDetailButton()
	{
	}

	public WorkOrderDetailButton(String key, String name)
	{
		this.key = key;
		this.name = name;
	}

	public String getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Names keep the input order; for example, buttons named A and B give [A, B]. A null or empty
	 * input yields a new empty list rather than null, so callers can iterate the result directly.
	 */
	public static List<String> toList(List<WorkOrderDetailButton> list)
	{
		if (list != null && !list.isEmpty())
		{
			List<String> tags = new ArrayList<>();
			for (WorkOrderDetailButton button : list)
			{
				tags.add(button.getName());
			}
			return tags;
		}
		return new ArrayList<>();
	}
}
