package com.mellanex.roboticskit.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Masks a short list of swear words with one '*' per letter. Web addresses are copied unchanged
 * so they can still be linked.
 */
public class ProfanityFilter {
  private static final Pattern URL = Pattern.compile("(?i)(?:[a-z][a-z0-9+.-]*://|www\\.)\\S+");
  /**
   * The first group also masks longer words starting with them ("fucking"); the second only the
   * word and its plural, so "cocktail" and "Dickens" stay.
   */
  private static final Pattern BAD_WORD = Pattern.compile(
      "(?i)\\b(?:(?:fuck|shit|cunt|bitch|whore|slut)\\w*|(?:asshole|bastard|dick|cock|pussy|fag)s?)\\b");

  /**
   * Example: "fucking hell, see http://a.example/shit" becomes "******* hell, see
   * http://a.example/shit".
   */
  public static String filter(String text) {
    StringBuilder filtered = new StringBuilder();
    Matcher url = URL.matcher(text);
    int start = 0;
    while (url.find()) {
      filtered.append(mask(text.substring(start, url.start())));
      filtered.append(url.group());
      start = url.end();
    }
    filtered.append(mask(text.substring(start)));
    return filtered.toString();
  }

  private static String mask(String text) {
    Matcher word = BAD_WORD.matcher(text);
    StringBuffer masked = new StringBuffer();
    while (word.find()) {
      StringBuilder stars = new StringBuilder();
      for (int i = 0; i < word.group().length(); i++) {
        stars.append('*');
      }
      word.appendReplacement(masked, stars.toString());
    }
    word.appendTail(masked);
    return masked.toString();
  }
}
