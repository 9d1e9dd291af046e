package com.bratavo.bfg.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Base64;

import com.bratavo.bfg.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Date;

public final class StringHelper {

	public static final String IMAGE_URL = Constant.RESOURCES_URL;
	public static final String IMAGE_PATH_START = "http";

	public static final boolean isText(String str) {
		// Rejects null, blank or whitespace-only input and the literal strings null and NULL;
		// other casings such as Null pass.
		return str != null && str.trim().length() != 0 && !str.equals("") && !str.equals("null") && !str.equals("NULL");
	}

	public static final String getFileNameByPath(String path) {
		// With no separator, lastIndexOf gives -1, so the whole path is returned; a path ending in
		// the separator yields an empty string.
		return TextUtils.isEmpty(path) ? "" : path.substring(path.lastIndexOf(File.separator) + 1);
	}

	/**
	 * 返回一个完整的地址
	 * 
	 * @param uri
	 * @param isSmall
	 * @return
	 */
	public static final String formatUrlFile(String uri, boolean isSmall) {
		String url = "";
		if (isText(uri)) {
			url = uri.replaceAll("\\\\", "/");
			if (!url.startsWith(IMAGE_PATH_START)) {
				url = "file://" + url;
			} else {
				// Only http-style URLs get the thumbnail name; local paths keep their full-size
				// name even when isSmall is true.
				if (isSmall) {
					url = getSmallUrl(url);
				}
			}
		}
		return url;
	}
	/**
	 * 判断uri 是不是一个url
	 * @param uri  url地址  or 文件
	 * @return
	 */
	public static String formatUrl(String uri) {
		String url = "";
		if (isText(uri)) {
			if (!uri.startsWith(IMAGE_PATH_START)) {
				url = "file://"+uri;
			} else {
				url = uri;
			}
		}
		return url;
	}
	
	public static String urlFormat(String uri) {
		String url = "";
		if (isText(uri)) {
			if (uri.startsWith(IMAGE_PATH_START)) {
				url = uri;
			} else {
				url  = uri.replace("file://", "");
			}
			
		}
		return url;
	}
	
	public static  boolean isUrl(String strUrl){
		boolean isUrl = false;
		// strUrl must be non-null; any string starting with http (https included) or file counts.
		if (strUrl.startsWith(IMAGE_PATH_START)||strUrl.startsWith("file")) {
			isUrl =true;
		}
		return isUrl;
	}

	public static final String appendHashCode(String imageHashCode) {
		return Constant.IMAGE_URL + imageHashCode;
	}

	public static final String getSmallUrl(String largeUrl) {
		if (isText(largeUrl)) {
			// Splits at the last dot so the suffix lands before the extension: a/b.jpg becomes
			// a/b_small.jpg, while a name with no dot returns an empty string instead of the
			// input.
			int index = largeUrl.lastIndexOf(".");
			if (index != -1) {
				String str = largeUrl.substring(index);
				return largeUrl.substring(0, index) + "_small" + str;
			}
		}
		return "";
	}

	public static final StringBuffer removeLastSeparator(StringBuffer src, String separator) {
		// Deletes from the last occurrence to the end, so any text after that separator goes too;
		// the passed buffer itself is changed and returned. Example: a,b,c with a comma gives a,b.
		int pos = src.lastIndexOf(separator);
		if (pos != -1) {
			src.delete(pos, src.length());
		}
		return src;
	}

	public static final String getFileDot(String fileni) {
		String str = "";
		if (isText(fileni) && fileni.length() > 0) {
			// Takes the text after the last dot: a.tar.gz gives gz, and a trailing dot or no dot
			// gives an empty string.
			int i = fileni.lastIndexOf('.');
			if (i > -1 && (i < (fileni.length())))
				str = fileni.substring(i + 1);
		}
		return str;
	}

	public static final String getFileName(String fileni) {
		String str = "";
		if (isText(fileni) && fileni.length() > 0) {
			// Keeps everything before the last dot: a.tar.gz gives a.tar, and a name with no dot
			// returns an empty string rather than the name.
			int i = fileni.lastIndexOf('.');
			if (i > -1 && (i < (fileni.length())))
				str = fileni.substring(0, i);
		}
		return str;
	}

	public static final synchronized String drawableToByte(Drawable drawable) {
		String string = null;
		if (drawable != null) {
			// Uses ARGB_8888 when the drawable is not opaque so transparency survives, otherwise
			// the smaller RGB_565.
			Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
					drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			drawable.draw(canvas);
			int size = bitmap.getWidth() * bitmap.getHeight() * 4;
			ByteArrayOutputStream out = new ByteArrayOutputStream(size);
			// PNG is lossless, so the quality value of 100 has no effect; the bytes are then
			// Base64-encoded with Base64.DEFAULT, which inserts line breaks.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			byte[] imagedata = out.toByteArray();
			string = Base64.encodeToString(imagedata, Base64.DEFAULT);
		}
		return string;
	}

	/**
	 * 获取集合编辑名字首字母
	 * 
	 * @Title: getNameFristToChar
	 * @param name
	 * @return char, a space for a null or empty name
	 */
	public static final char getNameFristToChar(String name) {
		if (name != null && name.length() > 0) {
			name = name.substring(0, 1);
		} else {
			return ' ';
		}
		return name.charAt(0);
	}

	public static final String getNameFristToString(String name) {
		if (name != null && name.length() > 0) {
			name = name.substring(0, 1);
		}
		// Returns a one-character string, or the input unchanged when it is null or empty.
		return name;
	}

	public static final String getEventStatus(Date currTime, Date startTime, Date endTime) {
		String type = "";
		if (endTime != null) {
			// The checks run in order and the first match wins; if none matches, an empty string
			// is returned. With no end time, only the not-started and in-progress labels are
			// possible.
			if (DateTimeFormatter.compareDate(startTime, currTime))
				type = "即将开始";
			else if (DateTimeFormatter.compareDate(currTime, endTime))
				type = "活动结束";
			else if (DateTimeFormatter.compareDate(currTime, startTime) && DateTimeFormatter.compareDate(endTime, currTime)) {
				type = "进行中";
			}
		}
		else {
			if (DateTimeFormatter.compareDate(startTime, currTime))
				type = "即将开始";
			else if (DateTimeFormatter.compareDate(currTime, startTime)) {
				type = "进行中";
			}
		}
		return type;
	}

	private static final long minute = 60 * 1000;// 1分钟
	private static final long hour = 60 * minute;// 1小时
	private static final long day = 24 * hour;// 1天
	private static final long month = 31 * day;// 月
	private static final long year = 12 * month;// 年

	public static String getTimeFormatText(Date startTime) {
		if (startTime == null) {
			return null;
		}
		// span is in milliseconds; a start time in the future makes it negative, so it falls
		// through to the just-now label.
		long span = new Date().getTime() - startTime.getTime();
		long temp = 0;
		// The comparisons are strict, so exactly 24 hours reports 24 hours ago. 30 hours gives
		// span / day = 1, the yesterday label, and 3 or more days falls back to the formatted
		// date.
		if (span > day) {
			temp = span / day;
			if (temp == 1) {
				return "昨天";
			} else if (temp == 2) {
				return "前天";
			} else {
				return DateTimeFormatter.dateToStr(startTime);
			}
		} else if (span > hour) {
			temp = span / hour;
			return temp + "小时前";
		} else if (span > minute) {
			temp = span / minute;
			return temp + "分钟前";
		} else {
			return "刚刚";
		}
	}

	public static String[] getImageHashCodes(String imageHashCodes) {

		String[] str = null;
		if (isText(imageHashCodes)) {
			// A string of only commas such as ,,, splits to an empty array, which the check below
			// turns into null. Callers therefore get either null or at least one element.
			str = imageHashCodes.split(",");
		}
		if (str == null || str.length <= 0) {
			str = null;
		}

		return str;
	}

	/**
	 * 根据 hashcode 获取原图
	 * 
	 * @param _hashCode
	 * @return
	 */
	public static String getImageHashCodeOriginal(String _hashCode) {
		// replaceAll treats its arguments as regular expressions, and every _long and _short
		// occurrence is removed, not just a suffix.
		return _hashCode.replaceAll("_long", "").replaceAll("_short", "");
	}

	/**
	 * 根据 hashcode 获取 缩略图
	 * 
	 * @param _hashCode
	 * @return
	 */
	public static String getImageHashCodeSmall(String _hashCode) {
		return _hashCode.replaceAll("_long", "_small").replaceAll("_short", "_small");
	}

	// 根据图片url 得到大图
	public static String getImageUrl_B(String url) {
		String url_b = "http://images.example/" + url;
		return url_b;
	}

	public static String getOriginalImage(String url) {

		// Inverse of getSmallUrl: removes every _small occurrence.
		return url.replaceAll("_small", "");
	}

	public static String pad(int c) {
		// Zero-pads single digits for time display: 5 gives 05, and 12 stays 12.
		if (c < 10) {
			return "0" + c;
		} else {
			return String.valueOf(c);
		}
	}

	public static boolean checkISBN(String isbn) {
		boolean result = false;
		int i;
		int sum = 0;
		// isbn must be non-null, and any length other than 10 or 13 returns false.
		char[] chs = isbn.toCharArray();
		switch (isbn.length()) {
		/* Make sure the string is 10 or 13 digits long */
			case 10:
				/* This is a 10 digit ISBN */

				/*
				 * The tenth digit can either be a digit, or the letter 'x'.
				 */
				for (i = 0; i < 9; i++) {
					if (chs[i] < '0' || chs[i] > '9')
						return false;
					// ISBN-10 weights the first nine digits from 10 down to 2 and the check digit
					// by 1, and the total must divide by 11. Example 0306406152: 130 plus 2 is
					// 132, which is 12 times 11.
					sum += (int) (chs[i] - '0') * (10 - i);
				}
				if (chs[9] >= '0' && chs[9] <= '9')
					sum += (chs[9] - '0');
				else if (chs[9] == 'X' || chs[9] == 'x')
					sum += 10;
				else
					return false;

				if (sum % 11 == 0)
					result = true;
				break;
			case 13:
				/* this is a 13 digit ISBN */

				if (!isbn.startsWith("978") && !isbn.startsWith("979"))
					return false;
				int odd_sum = 0;
				int even_sum = 0;
				int val;
				for (i = 0; i < 12; i++) {
					val = chs[i] - '0';
					if (val < 0 || val > 9)
						return false;
					// Digits at even indexes weigh 1 and odd indexes weigh 3. Example
					// 9780306406157: the even sum is 27, the odd sum 22 times 3 is 66, and adding
					// check digit 7 gives 100, divisible by 10.
					if ((i & 1) == 0) {
						/* bitwise AND 1 == 0 means i is even */
						even_sum += val;
					} else {
						odd_sum += val;
					}
				}
				sum = even_sum + odd_sum * 3;
				if (chs[12] >= '0' && chs[12] <= '9')
					sum += (chs[12] - '0');
				else
					return false;

				if (sum % 10 == 0)
					result = true;
				break;
			default:
				result = false;
				break;
		}

		return result;
	}

	/**
	 * 核对链接是否为 指定或文章的链接
	 * 
	 * @param result
	 * @return
	 */
	public static boolean checkReadLink(String result) {
		String temp1 = "/app.html?";

		boolean isValid = false;

		// Matches the marker anywhere in the string; null gives false.
		if (result != null && result.indexOf(temp1) >= 0) {
			isValid = true;
		}

		return isValid;
	}

	/**
	 * 检查是否页面链接
	 * 
	 * @param result
	 * @return
	 */
	public static boolean checkPageLink(String result) {
		String temp1 = ".html";

		boolean isValid = false;

		if (result != null && result.endsWith(temp1)) {
			// Accepts .html followed by a slash anywhere after position 0, even when the string
			// does not end in .html.
			isValid = true;
		} else if (result != null && result.indexOf(temp1 + "/") > 0) {// 考虑应网页跳转参数中有.html导致跳转不过去问题
			isValid = true;
		}

		return isValid;
	}

	/**
	 * 根据position获取颜色
	 * 
	 * @param _index
	 * @return
	 */
	public static int getBackBgroudColor(int _index, int colms) {
		int color = Color.parseColor("#FFFFFF");
		// Colors change per row, not per item, and cycle every 12 rows: index 29 with 4 columns is
		// row 7. colms of 0 throws ArithmeticException, and a negative row leaves a negative
		// remainder that matches no case, so white is kept.
		int someInt = _index / colms;
		switch (someInt % 12) {
			case 0:
				color = Color.parseColor("#C9ABDC");
				break;
			case 1:
				color = Color.parseColor("#798AEC");
				break;
			case 2:
				color = Color.parseColor("#9F92ED");
				break;
			case 3:
				color = Color.parseColor("#8685FD");
				break;
			case 4:
				color = Color.parseColor("#B69FE3");
				break;
			case 5:
				color = Color.parseColor("#FC7568");
				break;
			case 6:
				color = Color.parseColor("#F89078");
				break;
			case 7:
				color = Color.parseColor("#FCA884");
				break;
			case 8:
				color = Color.parseColor("#FEBD96");
				break;
			case 9:
				color = Color.parseColor("#D092C1");
				break;
			case 10:
				color = Color.parseColor("#DC9CBA");
				break;
			case 11:
				color = Color.parseColor("#ECACBC");
				break;
		}

		return color;

	}

	/**
	 * 获取多媒体文件时间长度
	 * 
	 * @param filePath
	 * @return
	 */
	public static int getMediaTimeLen(String filePath) {
		MediaPlayer mediaPlayer = MyApplication.getInstance().getMediaPlayer(null);
		try {
			// Any failure while setting the source or preparing is printed and reported as 0
			// seconds.
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			return 0;
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
		// 获取时间长度
		double timeLen = mediaPlayer.getDuration() / 1000;

		// getDuration is in milliseconds and the int division truncates before widening, so 2500
		// ms gives 2.
		return (int) timeLen;
	}

}
