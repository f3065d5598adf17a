/*
 * Static store of the poem chapters shared by the whole app. The chapters array starts null, so
 * setChapters or initChapters must run before getChapter or getChapterCount, which otherwise throw
 * NullPointerException. initChapters fills it with a fixed list of titled chapters, each made of
 * one or two pages built from a label, a drawable resource and an id string. Callers then read
 * chapters by zero-based index.
 */
package com.telmetra.readpoem8;

public class PoemLibrary {
	/**
	 * Shared by every caller; setChapters or initChapters replace it wholesale, and nothing in
	 * this class edits its elements in place.
	 */
	private static Chapter[] chapters;
	/**
	 * Keeps the caller's array itself, not a copy, so the caller's later changes to it show
	 * through getChapter.
	 */
	public static void setChapters( Chapter[] chapters ){
		PoemLibrary.chapters = chapters;
   }
	
	/**
	 * Two public, mutable six-entry arrays of id strings in the same form as each Page's third
	 * argument; any class can reassign or alter them.
	 */
	public static String[] pageIdsFirst = {
		      "2130968583", "2130968584", "2130968585",
		      "2130968586", "2130968587", "2130968588"
	};

	public static String[] pageIdsSecond = {
	      "2130968577", "2130968578", "2130968579",
	      "2130968580", "2130968581", "2130968582"
	};
	
	/**
	 * A single id string in the same form, kept apart from the two arrays.
	 */
	public static String defaultPageId = "2130968576";
	
	/**
	 * Indexes straight into the array: an index below 0 or at least getChapterCount throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Chapter getChapter( int index ){
		return chapters[index];
   }
	
	/**
	 * Replaces any array given earlier through setChapters with 30 chapters, indices 0 to 29, each
	 * created anew on every call.
	 */
	public static void initChapters(){
	     PoemLibrary.chapters = new Chapter[]{
	      	new Chapter( "王    勃－蜀中九日", new Page[]{
	      			new Page( "第一页", R.drawable.ts211, "2130968589" )
	      	}),
	      	new Chapter( "王    勃－送杜少府之任蜀州", new Page[]{
	      			new Page( "第一页", R.drawable.ts212a001, "2130968590" ),
	      			new Page( "第二页", R.drawable.ts212a002, "2130968591" )
	      	}),
	      	new Chapter( "王昌龄－出塞", new Page[]{
	      			new Page( "第一页", R.drawable.ts213, "2130968592" )
	      	}),
	      	new Chapter( "王昌龄－从军行七首（其二）", new Page[]{
	      			new Page( "第一页", R.drawable.ts214, "2130968593" )
	      	}),
	      	new Chapter( "王昌龄－从军行七首（其四）", new Page[]{
	      			new Page( "第一页", R.drawable.ts215, "2130968594" )
	      	}),
	      	new Chapter( "王昌龄－从军行七首（其五）", new Page[]{
	      			new Page( "第一页", R.drawable.ts216, "2130968595" )
	      	}),
	      	new Chapter( "王昌龄－芙蓉楼送辛渐", new Page[]{
	      			new Page( "第一页", R.drawable.ts217, "2130968596" )
	      	}),
	      	new Chapter( "王昌龄－闺怨", new Page[]{
	      			new Page( "第一页", R.drawable.ts218, "2130968597" )
	      	}),
	      	new Chapter( "王昌龄－塞上曲", new Page[]{
	      			new Page( "第一页", R.drawable.ts219a001, "2130968598" ),
	      			new Page( "第二页", R.drawable.ts219a002, "2130968599" )
	      	}),
	      	new Chapter( "王昌龄－塞下曲", new Page[]{
	      			new Page( "第一页", R.drawable.ts220a001, "2130968600" ),
	      			new Page( "第二页", R.drawable.ts220a002, "2130968601" )
	      	}),
	      	new Chapter( "王    翰－凉州词", new Page[]{
	      			new Page( "第一页", R.drawable.ts221, "2130968602" )
	      	}),
	      	new Chapter( "王    绩－过酒家五首(其二)", new Page[]{
	      			new Page( "第一页", R.drawable.ts222, "2130968603" )
	      	}),
	      	new Chapter( "王    驾－社日", new Page[]{
	      			new Page( "第一页", R.drawable.ts223, "2130968604" )
	      	}),
	      	new Chapter( "王    驾－雨晴", new Page[]{
	      			new Page( "第一页", R.drawable.ts224, "2130968605" )
	      	}),
	      	new Chapter( "王    建－十五夜望月寄杜郎中", new Page[]{
	      			new Page( "第一页", R.drawable.ts225, "2130968606" )
	      	}),
	      	new Chapter( "王    建－望夫石", new Page[]{
	      			new Page( "第一页", R.drawable.ts226, "2130968607" )
	      	}),
	      	new Chapter( "王    建－雨过山村", new Page[]{
	      			new Page( "第一页", R.drawable.ts227, "2130968608" )
	      	}),
	      	new Chapter( "王    湾－次北固山下", new Page[]{
	      			new Page( "第一页", R.drawable.ts228a001, "2130968609" ),
	      			new Page( "第二页", R.drawable.ts228a002, "2130968610" )
	      	}),
	      	new Chapter( "王    维－观猎", new Page[]{
	      			new Page( "第一页", R.drawable.ts229a001, "2130968611" ),
	      			new Page( "第二页", R.drawable.ts229a002, "2130968612" )
	      	}),
	      	new Chapter( "王    维－九月九日忆山东兄弟", new Page[]{
	      			new Page( "第一页", R.drawable.ts230, "2130968613" )
	      	}),
	      	new Chapter( "王    维－陇西行", new Page[]{
	      			new Page( "第一页", R.drawable.ts231, "2130968614" )
	      	}),
	      	new Chapter( "王    维－鹿柴", new Page[]{
	      			new Page( "第一页", R.drawable.ts232, "2130968615" )
	      	}),
	      	new Chapter( "王    维－鸟鸣涧", new Page[]{
	      			new Page( "第一页", R.drawable.ts233, "2130968616" )
	      	}),
	      	new Chapter( "王    维－少年行四首（其一）", new Page[]{
	      			new Page( "第一页", R.drawable.ts234, "2130968617" )
	      	}),
	      	new Chapter( "王    维－送元二使安西", new Page[]{
	      			new Page( "第一页", R.drawable.ts235, "2130968618" )
	      	}),
	      	new Chapter( "王    维－相思", new Page[]{
	      			new Page( "第一页", R.drawable.ts236, "2130968619" )
	      	}),
	      	new Chapter( "王    维－杂诗", new Page[]{
	      			new Page( "第一页", R.drawable.ts237, "2130968620" )
	      	}),
	      	new Chapter( "王    维－竹里馆", new Page[]{
	      			new Page( "第一页", R.drawable.ts238, "2130968621" )
	      	}),
	      	new Chapter( "王之涣－登鹳雀楼", new Page[]{
	      			new Page( "第一页", R.drawable.ts239, "2130968622" )
	      	}),
	      	new Chapter( "王之涣－凉州词", new Page[]{
	      			new Page( "第一页", R.drawable.ts240, "2130968623" )
	      	})
	      };
	}
	
	/**
	 * Returns 30 after initChapters, or the length of whatever array setChapters last stored.
	 */
	public static int getChapterCount(){
		return chapters.length;
	}
}
