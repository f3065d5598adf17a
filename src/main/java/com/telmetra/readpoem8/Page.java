package com.telmetra.readpoem8;

/**
 * One page of a chapter: its title, its picture and the resource number of its recording, kept
 * as a string.
 */
public class Page {
	private String title;
	private int drawable;
	/**
	 * Concatenated into the recording URI, and must parse as an int resource number.
	 */
	private String id;
	
	public Page( String title, int drawable, String id ){
		this.title = title;
		this.drawable = drawable;
		this.id = id;
	}
	
	public String getTitle(){
		return title;
	}
	
	public int getDrawable(){
		return drawable;
	}
	
	public String getId(){
		return id;
	}
}
