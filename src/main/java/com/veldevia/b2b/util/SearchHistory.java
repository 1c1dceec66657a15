/*
 * Keeps search keywords in one SharedPreferences string in which each keyword is followed by an
 * underscore, oldest first.
 */
package com.veldevia.b2b.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldevia.base.utils.ContextUtils;

public class SearchHistory {

    public static void add(String keyWord){
        String name = "search_history";
        SharedPreferences sharedPreferences = ContextUtils.getContext().getSharedPreferences(name,Context.MODE_PRIVATE);
        String history2 = "_" + sharedPreferences.getString("history","");
        // remove an existing entry only where it matches as a whole
        String history1 = history2.replace("_" + keyWord + "_", "_").substring(1);
        StringBuilder stringBuilder = new StringBuilder(history1);
        stringBuilder.append(keyWord+"_");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("history",stringBuilder.toString());
        editor.commit();
    }

    public static void clear(){
        String name = "search_history";
        SharedPreferences sharedPreferences = ContextUtils.getContext().getSharedPreferences(name,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    public static String[] getAll() {
        String name = "search_history";
        SharedPreferences sharedPreferences = ContextUtils.getContext().getSharedPreferences(name,Context.MODE_PRIVATE);
        String history = sharedPreferences.getString("history",null);
        if(history!=null){
            // split drops the trailing empty piece, so b_a_ gives [b, a]; after clear the key is
            // gone and null is returned.
            return history.split("_");
        }else {
            return null;
        }
    }
}
