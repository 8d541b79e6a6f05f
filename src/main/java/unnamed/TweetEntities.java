/*
 * Holds five lists of tweet entities that Gson maps from the JSON keys urls, user_mentions, media,
 * hashtags and symbols.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TweetEntities {
    /**
     * Built with all five lists null, so each field holds whatever Lists2.safeList gives for null.
     */
    public static final TweetEntities EMPTY = new TweetEntities(null, null, null, null, null);

    @SerializedName("urls")
    public  final List<Object> urls;
    @SerializedName("user_mentions")
    public  final List<Object> userMentions;
    @SerializedName("media")
    public  final List<Object> media;
    @SerializedName("hashtags")
    public  final List<Object> hashtags;
    @SerializedName("symbols")
    public  final List<Object> symbols;

    public TweetEntities(List<Object> urls, List<Object> userMentions, List<Object> media,
            List<Object> hashtags, List<Object> symbols) {
        // Each argument passes through Lists2.safeList before it is stored, so the fields never
        // hold the raw arguments.
        this.urls = Lists2.safeList(urls);
        this.userMentions = Lists2.safeList(userMentions);
        this.media = Lists2.safeList(media);
        this.hashtags = Lists2.safeList(hashtags);
        this.symbols = Lists2.safeList(symbols);
    }
}
