/*
 * Fetches book data from an ISBN lookup URL and copies selected fields of the returned XML into a
 * String map. RetrieveDocumentByURL opens the connection and walks the document event by event,
 * passing each start tag to readTag. readTag decides whether that element adds a key and reads its
 * text. The map is filled in place and cleared on any I/O or parse error, so callers get either
 * the fields found or nothing.
 */
package com.bratavo.bfg.utils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 解析豆瓣图书接口（按 ISBN 查询）返回的 XML，得到添加图书时上传的字段：title、author、content（简介）、
 * icon（封面地址）、translator、publish、price、binding、series。
 */
public class BookXmlParser {

    /**
     * In milliseconds, applied separately to connecting and to reading, so a slow lookup can take
     * longer than five seconds overall.
     */
    private static final int TIMEOUT = 5000;

    // 调用方给出的豆瓣图书接口地址；系统属性 bfg.server 可改指向（本机的替身服务器也答 book/subject/isbn/<ISBN>）
    private static final String DOUBAN_URL = "http://api.douban.com/";

    /**
     * 取不到或解析不了时返回空 Map（由服务器去抓取图书信息）。
     */
    public static Map<String, String> RetrieveDocumentByURL(String url) {
        Map<String, String> book = new HashMap<>();
        try {
            // When bfg.server is unset, the prefix is replaced by itself and the URL stays as
            // given.
            URLConnection connection = new URL(url.replace(DOUBAN_URL, System.getProperty("bfg.server", DOUBAN_URL))).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            try (InputStream in = connection.getInputStream()) {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                // With namespaces on, getName() returns the local name, so prefixed elements still
                // match "attribute", "summary" and "link".
                factory.setNamespaceAware(true);
                XmlPullParser parser = factory.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        readTag(parser, book);
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            LogUtil.e("BookXmlParser", "图书信息获取失败：" + e.getMessage());
            // Drops any fields read before the failure.
            book.clear();
        }
        return book;
    }

    private static void readTag(XmlPullParser parser, Map<String, String> book)
            throws IOException, XmlPullParserException {
        String tag = parser.getName();
        if ("link".equals(tag) && "image".equals(parser.getAttributeValue(null, "rel"))) {
            book.put("icon", parser.getAttributeValue(null, "href"));
        } else if ("summary".equals(tag)) {
            book.put("content", parser.nextText());
        } else if ("attribute".equals(tag)) {
            String name = parser.getAttributeValue(null, "name");
            // "publisher" is stored under "publish"; every other name passes through unchanged and
            // is kept only if it appears in the list below.
            String key = "publisher".equals(name) ? "publish" : name;
            if ("title".equals(key) || "author".equals(key) || "translator".equals(key) || "publish".equals(key)
                    || "price".equals(key) || "binding".equals(key) || "series".equals(key)) {
                // nextText moves the parser to the element's end tag, so the outer loop resumes
                // after this element.
                String value = parser.nextText();
                // 多位作者、译者用逗号连接
                book.put(key, book.containsKey(key) ? book.get(key) + "," + value : value);
            }
        }
    }
}
