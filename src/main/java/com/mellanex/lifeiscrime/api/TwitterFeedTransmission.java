/*
 * Queries the Twitter search endpoint and wraps its JSON results as Tweet objects. The request
 * holds the q value, which defaults to one fixed account's posts and can be replaced with a
 * hashtag or a raw query. The response turns the "results" array into a fresh list on each call.
 * Tweet reads fields lazily from its JSON object and falls back to empty strings or the current
 * time on errors.
 */
package com.mellanex.lifeiscrime.api;

import com.google.common.collect.Lists;
import com.mellanex.roboticskit.transmission.JsonNetworkTransmission;
import com.mellanex.roboticskit.util.RobotLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TwitterFeedTransmission
    extends
    JsonNetworkTransmission<TwitterFeedTransmission.TwitterFeedRequest, TwitterFeedTransmission.TwitterFeedResponse>
{

    public TwitterFeedTransmission(TwitterFeedRequest request)
    {
        super(request);
    }

    @Override
    protected String getUrl()
    {
        // The query is appended as is, so it must already be URL-encoded.
        return "http://search.twitter.com/search.json?q=" + request.query;
    }
 
    @Override
    public HttpUriRequest writeRequest()
    {
        // Builds a plain GET with only an Accept header, without using any request body from the
        // superclass.
        HttpGet httpRequest = new HttpGet(getUrl());
        httpRequest.setHeader("Accept", "application/json");
        return httpRequest;
    }

    @Override
    protected TwitterFeedResponse makeResponse()
    {
        return new TwitterFeedResponse();
    }

    public static class TwitterFeedRequest extends JsonNetworkTransmission.JsonRequest
    {
        private String query = "from:SFPoliceBlotter";

        /**
         * Searches for tweets that use the hashTag supplied. "#" automatically
         * prepended.
         */
        public void setHashTag(String hashTag)
        {
            // %23 is the URL-encoded "#". For example, "crime" becomes the query "%23crime".
            query = "%23" + hashTag;
        }

        /** Modifies the 'q' parameter for the call to the twitter search API */
        public void setQuery(String query)
        {
            this.query = query;
        }
    }

    public static class TwitterFeedResponse extends JsonNetworkTransmission.JsonResponse
    {
        public List<Tweet> getResults()
        {
            List<Tweet> rv = Lists.newLinkedList();
            // If the array or an element cannot be read, the error is logged and the tweets parsed
            // before it are still returned; a missing "results" key gives an empty list.
            try
            {
                JSONArray results = jsonObject.getJSONArray("results");
                for (int i = 0; i < results.length(); i++)
                {
                    rv.add(new Tweet(results.getJSONObject(i)));
                }
            }
            catch (JSONException e)
            {
                RobotLog.wtf("Error reading twitter search results array", e);
            }

            return rv;
        }
    }

    public static class Tweet
    {
        /**
         * The pattern expects English weekday and month names, then the day, time, numeric zone
         * offset and year.
         */
        private static final SimpleDateFormat DATE_FORMAT =
                new SimpleDateFormat("EEE MMM dd HH:mm:ss ZZZZZ yyyy", Locale.ENGLISH);
        private JSONObject object;

        public Tweet(JSONObject object)
        {
            this.object = object;
        }

        public String getFromUser()
        {
            try
            {
                return object.getString("from_user");
            }
            catch (JSONException e)
            {
                RobotLog.wtf("Error getting from_user", e);
            }
            // A missing or unreadable field gives an empty string instead of an exception; the
            // other getters follow the same pattern.
            return "";
        }

        public String getText()
        {
            try
            {
                return object.getString("text");
            }
            catch (JSONException e)
            {
                RobotLog.wtf("Error getting text", e);
            }
            return "";
        }

        public String getUnparsedCreatedAt()
        {
            try
            {
                return object.getString("created_at");
            }
            catch (JSONException e)
            {
                RobotLog.wtf("Error getting created_at", e);
            }
            return "";
        }

        public Date getCreatedAt()
        {
            // Leniency is set on every call, on a formatter that all Tweet instances share.
            DATE_FORMAT.setLenient(true);
            try
            {
                return DATE_FORMAT.parse(getUnparsedCreatedAt());
            }
            catch (ParseException e)
            {
                // Any unparsable value, including the empty string returned when created_at is
                // missing, gives the current time.
                return new Date();
            }
        }
    }
}
