/*
 * Holds a chapter title with its ordered page array; getPage and getPageCount read that array
 * directly, with no copy and no bounds handling.
 */
package com.telmetra.readpoem8;

public class Chapter {
	private Page[] pages;
	private String title;
	
	public Chapter( String title, Page[] pages ){
		this.title = title;
		this.pages = pages;
	}
	
	public Page getPage( int index ){
		return pages[index];
	}
	
	public String getTitle(){
		return title;
	}
	
	public int getPageCount(){
		return pages.length;
	}
		
}
