/*
 * Reads the raw appfilter XML resource with a pull parser. At each closing item tag it rewrites
 * the component attribute as package/class and adds it to a shared static list. AppLoader reads
 * that list through getComponentNames to leave out activities that are already listed. The list is
 * never cleared, so each call appends the entries again.
 */
package com.selvolor.themes.rotox.util;

import android.content.Context;

import com.selvolor.themes.rotox.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppFilterLoader {


    /**
     * Public and static, so every caller sees the same list; duplicate entries are kept.
     */
    public static ArrayList<String> componentNames = new ArrayList<>();

    public static void loadAppFilter(Context c){
        // Read or parse errors end loading quietly, and any items added so far stay in the list.
        try (InputStream in_s = c.getResources().openRawResource(R.raw.appfilter)) {
            XmlPullParserFactory pullParserFactory;
            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();

            parser.setInput(in_s, null);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null for text events, but it is only compared on END_TAG.
                String name = parser.getName();
                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        if (name.equals("item")) {
                            try {
                                // Drops the first 14 characters of the part before the slash and
                                // the last character of the part after it. A value with no slash,
                                // or with fewer than 14 characters before the slash, lands in one
                                // of the catch blocks and is skipped.
                                String component = parser.getAttributeValue(null, "component").split("/")[1];
                                String componentTrimmed = component.substring(0, component.length() - 1);
                                String packageName = parser.getAttributeValue(null, "component").split("/")[0];
                                String packageNameTrimmed = packageName.substring(14, packageName.length());
                                componentNames.add(packageNameTrimmed + "/" + componentTrimmed);
                            } catch (ArrayIndexOutOfBoundsException e){
                                e.printStackTrace();
                                com.a.a.d.a(e);
                            } catch (StringIndexOutOfBoundsException e1){
                                e1.printStackTrace();
                                com.a.a.d.a(e1);
                            }
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (IOException|XmlPullParserException e) {
            //do nothing
        }
    }

    public static ArrayList<String> getComponentNames(){
        return componentNames;
    }
}
