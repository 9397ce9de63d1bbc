/*
 * Turns each typed protocol-buffer request into a queued server call. A wrapper method per request
 * type passes the request to makeTransmission. That method scans the MobApiMethod table for the
 * first entry whose request class the request is an instance of. It then builds a
 * MobApiTransmission from that entry's relative path and response class. The wrapper hands this
 * transmission and the caller's two listeners to the shared TransmissionQueue and returns the
 * AsyncTransmission the queue gives back. Apart from twitterFeed, which builds its own
 * TwitterFeedTransmission, the table is what ties a request type to its path and response type.
 */
package com.mellanex.lifeiscrime.api;

import com.google.protobuf.micro.MessageMicro;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.*;
import com.mellanex.lifeiscrime.api.TwitterFeedTransmission.TwitterFeedRequest;
import com.mellanex.lifeiscrime.api.TwitterFeedTransmission.TwitterFeedResponse;
import com.mellanex.roboticskit.transmission.AsyncTransmission;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.transmission.TransmissionQueue;

/**
 * Access to Life is Crime methods over the "Mob API".
 * <p/>
 * Requests and responses are protocol buffers. Each request type is mapped
 * to the relative path it gets posted to, since that mapping is not part of
 * the data itself.
 */
public class CrimeApi {

    /**
     * Maps each request class to the relative path it gets posted to and to
     * the class of its response. makeTransmission uses this to build the
     * MobApiTransmission for a request.
     */
    private static enum MobApiMethod {
        /**
         * makeTransmission searches these entries in declaration order and takes the first one
         * whose requestClass accepts the request, so position only matters if one request class
         * extends another. These four session entries share the mob_api/session/ prefix, and each
         * path is passed to MobApiTransmission as given.
         */
        LOGIN("mob_api/session/login", LoginRequest.class, LoginResponse.class),
        CREATELOGIN("mob_api/session/create_login", CreateLoginRequest.class, CreateLoginResponse.class),
        CHECK_FOR_NOTIFICATIONS("mob_api/session/check_for_notifications", CheckForNotificationsRequest.class, CheckForNotificationsResponse.class),
        GET_USERS("mob_api/session/get_users", GetUsersRequest.class, GetUsersResponse.class),

        /**
         * Item lookups post under mob_api/item/. Buying an item is listed with the shop entries,
         * so a PurchaseItemRequest resolves to PURCHASE_ITEM and posts under mob_api/shop/.
         */
        GET_ITEM("mob_api/item/get_item", GetItemRequest.class, GetItemResponse.class),
        GET_PURCHASABLE_ITEMS("mob_api/item/get_purchasable_items", GetPurchasableItemsRequest.class,
                GetPurchasableItemsResponse.class),

        /**
         * Product entries all post under mob_api/product/: dealers, the four briefcase views, drop
         * and pickup, and the order, expedite and reward steps. Each has its own response class.
         */
        GET_DEALERS("mob_api/product/get_dealers", GetDealersRequest.class, GetDealersResponse.class),
        GET_BRIEFCASE("mob_api/product/get_briefcase", GetBriefcaseRequest.class, GetBriefcaseResponse.class),
        GET_BRIEFCASE_DROP("mob_api/product/get_briefcase_drop", GetBriefcaseDropRequest.class,
                GetBriefcaseDropResponse.class),
        GET_BRIEFCASE_ORDER("mob_api/product/get_briefcase_order", GetBriefcaseOrderRequest.class,
                GetBriefcaseOrderResponse.class),
        GET_BRIEFCASE_SEARCH("mob_api/product/get_briefcase_search", GetBriefcaseSearchRequest.class,
                GetBriefcaseSearchResponse.class),

        /**
         * ProductDropRequest and GetBriefcaseDropRequest are different classes, so dropping
         * product and reading the briefcase drop resolve to different entries and paths.
         */
        DROP_PRODUCT("mob_api/product/drop_product", ProductDropRequest.class, ProductDropResponse.class),
        PICKUP_PRODUCT("mob_api/product/pickup_product", ProductPickupRequest.class, ProductPickupResponse.class),

        ORDER_PRODUCT("mob_api/product/order_product", ProductOrderRequest.class, ProductOrderResponse.class),
        GET_EXPEDITE_COST("mob_api/product/get_expedite_cost",
                ProductExpediteCostRequest.class, ProductExpediteCostResponse.class),
        EXPEDITE_PRODUCT("mob_api/product/expedite_product", ProductExpediteRequest.class, ProductExpediteResponse.class),
        COLLECT_PRODUCT_REWARD("mob_api/product/collect_product_reward",
                ProductCollectRewardRequest.class, ProductCollectRewardResponse.class),

        /**
         * BI_DATA is the single entry under mob_api/bi/.
         */
        BI_DATA("mob_api/bi/bi_data", BIDataRequest.class, BIDataResponse.class),

        /**
         * Shop entries post under mob_api/shop/. The path of GET_ANDROID_MARKET_BILLABLE ends in
         * billable, not in its constant name, so trace server routes by the path string.
         */
        GET_CONSUMABLE_SHOP("mob_api/shop/get_consumable_shop", ConsumableShopRequest.class,
                ConsumableShopResponse.class),
        GET_SHOPS("mob_api/shop/get_shops", ShopsRequest.class, ShopsResponse.class),
        PURCHASE_ITEM("mob_api/shop/purchase_item", PurchaseItemRequest.class,
                PurchaseItemResponse.class),
        GET_ANDROID_MARKET_BILLABLE("mob_api/shop/billable",
                BillableRequest.class, BillableResponse.class),
        ANDROID_MARKET_LOG("mob_api/shop/android_market_log",
                AndroidMarketBillingLoggableRequest.class,
                AndroidMarketBillingLoggableResponse.class),
        ANDROID_MARKET_TRANSACTION("mob_api/shop/android_market_transaction",
                AndroidMarketTransactionRequest.class,
                AndroidMarketTransactionResponse.class),


        /**
         * Platform entries post under mob_api/platform/. ACCEPT_REQUEST, ACCEPT_ALL_REQUEST and
         * REJECT_REQUEST all decode into R2FriendInviteListResponse, the class GET_INVITES also
         * returns. Sharing a response class is harmless because lookup keys on the request class
         * alone.
         */
        GET_R2_ACCOUNT("mob_api/platform/get_r2account", R2AccountRequest.class, R2AccountResponse.class),
        GET_FRIENDS("mob_api/platform/get_friends", R2FriendListRequest.class, R2FriendListResponse.class),
        GET_INVITES("mob_api/platform/get_invites", R2FriendInviteListRequest.class, R2FriendInviteListResponse.class),
        ACCEPT_REQUEST("mob_api/platform/accept_request", R2FriendAcceptRequest.class,
                R2FriendInviteListResponse.class),
        ACCEPT_ALL_REQUEST("mob_api/platform/accept_all_requests", R2AcceptAllFriendsRequest.class,
                R2FriendInviteListResponse.class),
        REJECT_REQUEST("mob_api/platform/reject_request", R2FriendRejectRequest.class,
                R2FriendInviteListResponse.class),
        UNFRIEND_REQUEST("mob_api/platform/unfriend", R2UnfriendRequest.class, R2UnfriendResponse.class),
        SEND_FRIEND_REQUEST("mob_api/platform/send_friend_request", R2FriendCreateRequest.class, R2FriendCreateResponse.class),
        SEND_FRIEND_INVITES("mob_api/platform/send_friend_invites", R2SendFriendInvitesRequest.class, R2SendFriendInvitesResponse.class),
        SOCIAL_SHARE_LOG("mob_api/platform/social_share_log", SocialShareLogRequest.class, SocialShareLogResponse.class),
        FACEBOOK_SETUP_REQUEST("mob_api/platform/facebook_setup_request", R2FacebookSetupRequest.class, R2FacebookSetupResponse.class),
        FACEBOOK_FIND_REQUEST("mob_api/platform/facebook_find", R2FacebookFindRequest.class,
                R2FacebookFindResponse.class),
        TWITTER_SETUP_REQUEST("mob_api/platform/twitter_setup_request", R2TwitterSetupRequest.class,
                R2TwitterSetupResponse.class),
        TWITTER_FIND_REQUEST("mob_api/platform/twitter_find", R2TwitterFindRequest.class, R2TwitterFindResponse.class),
        CONTACTS_FIND_REQUEST("mob_api/platform/contacts_find", R2ContactsFindRequest.class, R2ContactsFindResponse.class),
        VIRAL_VECTOR("mob_api/platform/viral_vector", ViralVectorRequest.class, ViralVectorResponse.class),
        GET_EMAIL("mob_api/platform/get_email", R2GetEmailRequest.class, R2GetEmailResponse.class),
        /**
         * UPDATE_EMAIL, UPDATE_ROBOTAG, UPDATE_ROBOICON and UPDATE_PASSWORD each take a distinct
         * request class, but all four decode into R2ProfileUpdateResponse.
         */
        UPDATE_EMAIL("mob_api/platform/update_email", R2EmailUpdateRequest.class, R2ProfileUpdateResponse.class),
        UPDATE_ROBOTAG("mob_api/platform/update_robotag", R2RobotagUpdateRequest.class,
                R2ProfileUpdateResponse.class),
        UPDATE_ROBOICON("mob_api/platform/update_roboicon", R2RoboiconUpdateRequest.class,
                R2ProfileUpdateResponse.class),
        GET_ROBOICONS("mob_api/platform/get_roboicons", R2RoboiconListRequest.class, R2RoboiconListResponse.class),
        UPDATE_PASSWORD("mob_api/platform/update_password", R2PasswordUpdateRequest.class,
                R2ProfileUpdateResponse.class),

        /**
         * Avatar entries post under mob_api/avatar/. This is the largest group, covering cards,
         * achievements, payouts, gifts, news, fights, missions, avatar creation, tutorial,
         * safehouse and cutscenes.
         */
        GET_AVATAR_CARD("mob_api/avatar/get_avatar_card", GetAvatarCardRequest.class, GetAvatarCardResponse.class),
        GET_AVATAR("mob_api/avatar/get_avatar", GetAvatarRequest.class, GetAvatarResponse.class),
        GET_ACHIEVEMENTS("mob_api/avatar/get_achievements", GetAchievementsRequest.class, GetAchievementsResponse.class),
        EQUIP_ITEM("mob_api/avatar/equip_item", EquipItemRequest.class, EquipItemResponse.class),
        GET_PAYOUTS("mob_api/avatar/get_payouts", GetPayoutsRequest.class, GetPayoutsResponse.class),
        GET_PAYOUT_VENUES("mob_api/avatar/get_payout_venues", GetPayoutVenuesRequest.class,
                GetPayoutVenuesResponse.class),
        COLLECT_PAYOUTS("mob_api/avatar/collect_payouts", CollectPayoutsRequest.class, CollectPayoutsResponse.class),
        SEND_GIFT("mob_api/avatar/send_gift", GiftsConsumableSendRequest.class, GiftsConsumableSendResponse.class),
        GET_POSSIBLE_GIFTS("mob_api/avatar/get_possible_gifts", PossibleGiftsRequest.class, PossibleGiftsResponse.class),
        GET_GIFTS("mob_api/avatar/get_gifts", GiftsConsumableGetRequest.class, GiftsConsumableGetResponse.class),
        COLLECT_GIFTS("mob_api/avatar/collect_gifts", GiftsConsumableCollectRequest.class,
                GiftsConsumableCollectResponse.class),
        COLLECT_GIFT("mob_api/avatar/collect_gift", GiftsConsumableCollectOneRequest.class,
                GiftsConsumableCollectOneResponse.class),

        GET_NEWS("mob_api/avatar/get_news", GetNewsRequest.class, GetNewsResponse.class),
        GET_LOCAL_NEWS("mob_api/avatar/get_local_news", GetLocalNewsRequest.class, GetLocalNewsResponse.class),
        FIGHT("mob_api/avatar/fight", FightRequest.class, FightResponse.class),

        GET_MISSION("mob_api/avatar/get_mission", GetMissionRequest.class, GetMissionResponse.class),
        COLLECT_MISSION_REWARD("mob_api/avatar/collect_mission_reward", CollectMissionRewardRequest.class,
                CollectMissionRewardResponse.class),
        EQUIP_SYNC("mob_api/avatar/equip_sync", EquipSyncRequest.class, EquipSyncResponse.class),

        CHECK_NAME("mob_api/avatar/check_name", CheckNameRequest.class, CheckNameResponse.class),
        CHOOSE_ICON("mob_api/avatar/choose_icon", ChooseIconRequest.class, ChooseIconResponse.class),
        ICON_DATA("mob_api/avatar/icon_data", IconDataRequest.class, IconDataResponse.class),
        HEAD_DATA("mob_api/avatar/head_data", HeadDataRequest.class, HeadDataResponse.class),
        CREATE_AVATAR("mob_api/avatar/create_avatar", CreateAvatarRequest.class, CreateAvatarResponse.class),
        REVIVE("mob_api/avatar/revive", ReviveRequest.class, ReviveResponse.class),
        FINISH_TUTORIAL("mob_api/avatar/finish_tutorial", FinishTutorialRequest.class, FinishTutorialResponse.class),
        START_TUTORIAL("mob_api/avatar/start_tutorial", StartTutorialRequest.class, StartTutorialResponse.class),
        SAFEHOUSE_REQUEST("mob_api/avatar/safehouse", SafehouseRequest.class, SafehouseResponse.class),
        START_TUTORIAL_FIGHT("mob_api/avatar/start_tutorial_fight",
                StartTutorialFightRequest.class,
                StartTutorialFightResponse.class),
        GET_ALL_CUTSCENES("mob_api/avatar/get_all_cutscenes", AllCutscenesRequest.class, AllCutscenesResponse.class),
        GET_CUTSCENE("mob_api/avatar/get_cutscene", CutsceneRequest.class, CutsceneResponse.class),

        /**
         * Venue entries post under mob_api/venue/. These include global rep and mission actions,
         * while GET_MISSION and COLLECT_MISSION_REWARD sit under the avatar prefix.
         */
        GET_VENUE("mob_api/venue/get_venue", GetVenueRequest.class, GetVenueResponse.class),
        GET_VENUE_KIND("mob_api/venue/get_venue_kind", GetVenueKindRequest.class, GetVenueKindResponse.class),
        MAP_DATA("mob_api/venue/map_data", MapDataRequest.class, MapDataResponse.class),
        NEARBY_OPPONENTS("mob_api/venue/nearby_opponents", NearbyOpponentsRequest.class,
                NearbyOpponentsResponse.class),
        GLOBAL_REP("mob_api/venue/global_rep", GlobalRepRequest.class, GlobalRepResponse.class),
        MISSION_ACTION("mob_api/venue/mission_action", MissionActionRequest.class,
                MissionActionResponse.class),
        NOMINATE_VENUE("mob_api/venue/nominate_venue",
                NominateVenueRequest.class,
                NominateVenueResponse.class),
        FOUND_VENUE("mob_api/venue/found_venue", FoundVenueRequest.class,
                FoundVenueResponse.class),

        /**
         * Gang entries post under mob_api/gang/. LEAVE_GANG and BOOT_SUBORDINATE_FROM_GANG both
         * decode into GangMemberLeftResponse. REVOKE_GANG_INVITE, declared last, is checked on
         * every lookup that matches nothing.
         */
        CREATE_GANG("mob_api/gang/create_gang", CreateGangRequest.class,
                CreateGangResponse.class),
        GET_GANG("mob_api/gang/get_gang", GangDataRequest.class, GangDataResponse.class),
        INVITE("mob_api/gang/invite", GangInviteRequest.class, GangInviteResponse.class),
        GET_GANG_INVITES("mob_api/gang/get_invites", GetGangInvitesRequest.class,
                GetGangInvitesResponse.class),
        ACCEPT_INVITE("mob_api/gang/accept_invite", GangAcceptInviteRequest.class,
                GangAcceptInviteResponse.class),
        REJECT_INVITE("mob_api/gang/reject_invite", GangRejectInviteRequest.class,
                GangRejectInviteResponse.class),
        DISBAND_GANG("mob_api/gang/disband_gang", DisbandGangRequest.class,
                DisbandGangResponse.class),

        POST_GANG_MESSAGE("mob_api/gang/post_message", GangPostMessageRequest.class,
                GangPostMessageResponse.class),
        GET_GANG_MESSAGES("mob_api/gang/get_messages", GangGetMessagesRequest.class,
                GangGetMessagesResponse.class),
        LEAVE_GANG("mob_api/gang/leave_gang", GangLeaveRequest.class,
                GangMemberLeftResponse.class),
        BOOT_SUBORDINATE_FROM_GANG("mob_api/gang/boot_subordinate_from_gang",
                GangBootSubordinateRequest.class, GangMemberLeftResponse.class),
        GET_GANG_CREATION_DATA("mob_api/gang/gang_creation_data",
                GangCreationDataRequest.class, GangCreationDataResponse.class),
        REVOKE_GANG_INVITE("mob_api/gang/revoke_invite", GangRevokeInviteRequest.class,
                GangRevokeInviteResponse.class);

        /**
         * Relative path for this request type. Several paths differ from the constant name; for
         * example GET_R2_ACCOUNT posts to get_r2account and INVITE posts to mob_api/gang/invite.
         */
        public final String path;
        /**
         * Matched with Class.isInstance, so an instance of a subclass of this class also selects
         * this entry.
         */
        public final Class<? extends MessageMicro> requestClass;
        /**
         * Class handed to MobApiTransmission for decoding the reply. Several entries may share
         * one, since nothing looks entries up by it.
         */
        public final Class<? extends MessageMicro> responseClass;

        MobApiMethod(String path, Class<? extends MessageMicro> requestClass,
                     Class<? extends MessageMicro> responseClass) {
            this.path = path;
            this.requestClass = requestClass;
            this.responseClass = responseClass;
        }
    }

    /**
     * The one queue every wrapper adds to, fixed at construction. This class keeps no other state,
     * so how queued work is ordered or run is up to the queue.
     */
    private final TransmissionQueue queue;

    /**
     * Stores the queue as given, with no null check. A null queue only shows up as a
     * NullPointerException on the first wrapper call.
     */
    public CrimeApi(TransmissionQueue queue) {
        this.queue = queue;
    }

    /**
     * Create the actual transmission.
     * <p/>
     * It uses the request type to determine the relative url and the response
     * class, and instantiates a transmission around that.
     */
    public <Req extends MessageMicro> MobApiTransmission
    makeTransmission(Req request) {
        // Starts unset so the check after the loop can tell that no entry matched.
        MobApiMethod method = null;
        // Linear scan over the constants in declaration order. A LoginRequest stops at the first
        // entry, LOGIN, while a GangRevokeInviteRequest is only matched at REVOKE_GANG_INVITE
        // after every other entry has been tried.
        for (MobApiMethod m : MobApiMethod.values()) {
            // isInstance is false for a null request, so null never matches. Execution then
            // reaches the throw below, where request.getClass() raises NullPointerException
            // instead of IllegalArgumentException.
            if (m.requestClass.isInstance(request)) {
                method = m;
                // Breaking keeps the first match, so if two entries could accept the same request,
                // the one declared earlier decides the path and response class.
                break;
            }
        }

        // Reached when no entry accepts the request. A new request type needs an entry in the
        // table, or its wrapper fails here at call time rather than at compile time.
        if (method == null) {
            throw new IllegalArgumentException("Unrecognized request type: " + request.getClass().getCanonicalName());
        }

        // The response class comes from the table at runtime, and nothing checks it against the
        // response type a wrapper declares, so an entry and its wrapper must be kept in step by
        // hand. For a GetItemRequest this builds a transmission for mob_api/item/get_item that
        // expects GetItemResponse.
        return new MobApiTransmission<>(request, method.path, method.responseClass);
    }

    /**
     * To add a transmission to the queue and get the AsyncTransmission for it
     * by which you can respond to its results. The request/response pair is
     * given by the method signature.
     * <p/>
     * The rest of this class simply fleshes that out.
     */
    public AsyncTransmission<LoginRequest, LoginResponse>
    login(
        LoginRequest request,
        ResponseListener<LoginRequest, LoginResponse> responseListener,
        ErrorListener errorListener) {
        // The type witness only fixes Req at compile time; the entry is still chosen at runtime,
        // here LOGIN with mob_api/session/login and LoginResponse. makeTransmission runs before
        // queue.add, so an unmatched type throws before anything is queued.
        return queue.add(this.<LoginRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    public AsyncTransmission<CreateLoginRequest, CreateLoginResponse>
    createlogin(
        CreateLoginRequest request,
        ResponseListener<CreateLoginRequest, CreateLoginResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to CREATELOGIN, posting to mob_api/session/create_login and expecting
        // CreateLoginResponse.
        return queue.add(this.<CreateLoginRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    public AsyncTransmission<CheckForNotificationsRequest, CheckForNotificationsResponse>
    checkForNotifications(
        CheckForNotificationsRequest request,
        ResponseListener<CheckForNotificationsRequest, CheckForNotificationsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to CHECK_FOR_NOTIFICATIONS, with path mob_api/session/check_for_notifications
        // and the reply decoded as CheckForNotificationsResponse.
        return queue.add(this.<CheckForNotificationsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    public AsyncTransmission<GetUsersRequest, GetUsersResponse>
    getUsers(
        GetUsersRequest request,
        ResponseListener<GetUsersRequest, GetUsersResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_USERS, the last session entry, posting to mob_api/session/get_users with
        // GetUsersResponse as the reply class.
        return queue.add(this.<GetUsersRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get an avatar card.
     */
    public AsyncTransmission<GetAvatarCardRequest, GetAvatarCardResponse>
    getAvatarCard(
        GetAvatarCardRequest request,
        ResponseListener<GetAvatarCardRequest, GetAvatarCardResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_AVATAR_CARD, path mob_api/avatar/get_avatar_card, reply
        // GetAvatarCardResponse.
        return queue.add(this.<GetAvatarCardRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get an avatar.
     */
    public AsyncTransmission<GetAvatarRequest, GetAvatarResponse>
    getAvatar(
        GetAvatarRequest request,
        ResponseListener<GetAvatarRequest, GetAvatarResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_AVATAR, path mob_api/avatar/get_avatar, reply GetAvatarResponse.
        return queue.add(this.<GetAvatarRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get an item.
     */
    public
    AsyncTransmission<GetItemRequest, GetItemResponse>
    getItem(
        GetItemRequest request,
        ResponseListener<GetItemRequest, GetItemResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_ITEM, one of only two entries under mob_api/item/, and expects
        // GetItemResponse.
        return queue.add(this.<GetItemRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the purchasable items.
     */
    public
    AsyncTransmission<GetPurchasableItemsRequest, GetPurchasableItemsResponse>
    getPurchasableItems(
        GetPurchasableItemsRequest request,
        ResponseListener<GetPurchasableItemsRequest, GetPurchasableItemsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_PURCHASABLE_ITEMS, path mob_api/item/get_purchasable_items, reply
        // GetPurchasableItemsResponse.
        return queue.add(this.<GetPurchasableItemsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To buy an item.
     */
    public AsyncTransmission<PurchaseItemRequest, PurchaseItemResponse>
    purchaseItem(
        PurchaseItemRequest request,
        ResponseListener<PurchaseItemRequest, PurchaseItemResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to PURCHASE_ITEM, which is listed among the shop entries, so the request posts
        // to mob_api/shop/purchase_item rather than under the item prefix.
        return queue.add(this.<PurchaseItemRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To equip an item.
     */
    public AsyncTransmission<EquipItemRequest, EquipItemResponse>
    equipItem(
        EquipItemRequest request,
        ResponseListener<EquipItemRequest, EquipItemResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to EQUIP_ITEM, posting under the avatar prefix to mob_api/avatar/equip_item,
        // with EquipItemResponse as the reply.
        return queue.add(this.<EquipItemRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get a venue.
     */
    public AsyncTransmission<GetVenueRequest, GetVenueResponse>
    getVenue(
        GetVenueRequest request,
        ResponseListener<GetVenueRequest, GetVenueResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_VENUE, path mob_api/venue/get_venue, reply GetVenueResponse.
        return queue.add(this.<GetVenueRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the news.
     */
    public
    AsyncTransmission<GetNewsRequest, GetNewsResponse>
    getNews(
        GetNewsRequest request,
        ResponseListener<GetNewsRequest, GetNewsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_NEWS, which posts under the avatar prefix to mob_api/avatar/get_news and
        // expects GetNewsResponse.
        return queue.add(this.<GetNewsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the payouts.
     */
    public
    AsyncTransmission<GetPayoutsRequest, GetPayoutsResponse>
    getPayouts(
        GetPayoutsRequest request,
        ResponseListener<GetPayoutsRequest, GetPayoutsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_PAYOUTS, path mob_api/avatar/get_payouts, reply GetPayoutsResponse.
        return queue.add(this.<GetPayoutsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the payout venues.
     */
    public
    AsyncTransmission<GetPayoutVenuesRequest, GetPayoutVenuesResponse>
    getPayoutVenues(
        GetPayoutVenuesRequest request,
        ResponseListener<GetPayoutVenuesRequest, GetPayoutVenuesResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_PAYOUT_VENUES. Although it returns venues, it posts under the avatar
        // prefix to mob_api/avatar/get_payout_venues.
        return queue.add(this.<GetPayoutVenuesRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To collect the payouts.
     */
    public
    AsyncTransmission<CollectPayoutsRequest, CollectPayoutsResponse>
    collectPayouts(
        CollectPayoutsRequest request,
        ResponseListener<CollectPayoutsRequest, CollectPayoutsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to COLLECT_PAYOUTS, path mob_api/avatar/collect_payouts, reply
        // CollectPayoutsResponse.
        return queue.add(this.<CollectPayoutsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the gifts that can be sent.
     */
    public
    AsyncTransmission<PossibleGiftsRequest, PossibleGiftsResponse>
    getPossibleGifts(
        PossibleGiftsRequest request,
        ResponseListener<PossibleGiftsRequest, PossibleGiftsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_POSSIBLE_GIFTS, path mob_api/avatar/get_possible_gifts, reply
        // PossibleGiftsResponse.
        return queue.add(this.<PossibleGiftsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To send a gift.
     */
    public
    AsyncTransmission<GiftsConsumableSendRequest, GiftsConsumableSendResponse>
    sendGift(
        GiftsConsumableSendRequest request,
        ResponseListener<GiftsConsumableSendRequest, GiftsConsumableSendResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to SEND_GIFT, posting a GiftsConsumableSendRequest to mob_api/avatar/send_gift
        // and expecting GiftsConsumableSendResponse.
        return queue.add(this.<GiftsConsumableSendRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the gifts.
     */
    public
    AsyncTransmission<GiftsConsumableGetRequest, GiftsConsumableGetResponse>
    getGifts(
        GiftsConsumableGetRequest request,
        ResponseListener<GiftsConsumableGetRequest, GiftsConsumableGetResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_GIFTS, path mob_api/avatar/get_gifts, reply GiftsConsumableGetResponse.
        return queue.add(this.<GiftsConsumableGetRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * For collecting a single gift.
     */
    public
    AsyncTransmission<GiftsConsumableCollectOneRequest, GiftsConsumableCollectOneResponse>
    collectGift(
        GiftsConsumableCollectOneRequest request,
        ResponseListener<GiftsConsumableCollectOneRequest, GiftsConsumableCollectOneResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to COLLECT_GIFT, path mob_api/avatar/collect_gift in the singular. This is a
        // separate entry from collect_gifts, with its own request and response classes.
        return queue.add(this.<GiftsConsumableCollectOneRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * For collecting gifts.
     */
    public
    AsyncTransmission<GiftsConsumableCollectRequest, GiftsConsumableCollectResponse>
    collectGifts(
        GiftsConsumableCollectRequest request,
        ResponseListener<GiftsConsumableCollectRequest, GiftsConsumableCollectResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to COLLECT_GIFTS, path mob_api/avatar/collect_gifts, reply
        // GiftsConsumableCollectResponse.
        return queue.add(this.<GiftsConsumableCollectRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the local news.
     */
    public
    AsyncTransmission<GetLocalNewsRequest, GetLocalNewsResponse>
    getLocalNews(
        GetLocalNewsRequest request,
        ResponseListener<GetLocalNewsRequest, GetLocalNewsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_LOCAL_NEWS, path mob_api/avatar/get_local_news, reply
        // GetLocalNewsResponse.
        return queue.add(this.<GetLocalNewsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To fight another avatar.
     */
    public
    AsyncTransmission<FightRequest, FightResponse>
    fightOtherAvatar(
        FightRequest request,
        ResponseListener<FightRequest, FightResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to FIGHT, path mob_api/avatar/fight, reply FightResponse. The wrapper name
        // differs from the constant name.
        return queue.add(this.<FightRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get a mission.
     */
    public
    AsyncTransmission<GetMissionRequest, GetMissionResponse>
    getMIssion(
        GetMissionRequest request,
        ResponseListener<GetMissionRequest, GetMissionResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_MISSION, path mob_api/avatar/get_mission, reply GetMissionResponse.
        return queue.add(this.<GetMissionRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To collect a reward for a mission.
     */
    public
    AsyncTransmission<CollectMissionRewardRequest, CollectMissionRewardResponse>
    collectMissionReward(
        CollectMissionRewardRequest request,
        ResponseListener<CollectMissionRewardRequest, CollectMissionRewardResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to COLLECT_MISSION_REWARD, path mob_api/avatar/collect_mission_reward, reply
        // CollectMissionRewardResponse.
        return queue.add(this.<CollectMissionRewardRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the global rep.
     */
    public
    AsyncTransmission<GlobalRepRequest, GlobalRepResponse>
    globalRep(
        GlobalRepRequest request,
        ResponseListener<GlobalRepRequest, GlobalRepResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GLOBAL_REP, which posts under the venue prefix to mob_api/venue/global_rep.
        return queue.add(this.<GlobalRepRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get map data.
     */
    public
    AsyncTransmission<MapDataRequest, MapDataResponse>
    mapData(
        MapDataRequest request,
        ResponseListener<MapDataRequest, MapDataResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to MAP_DATA, path mob_api/venue/map_data, reply MapDataResponse.
        return queue.add(this.<MapDataRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get a list of nearby opponents.
     */
    public
    AsyncTransmission<NearbyOpponentsRequest, NearbyOpponentsResponse>
    nearbyOpponents(
        NearbyOpponentsRequest request,
        ResponseListener<NearbyOpponentsRequest, NearbyOpponentsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to NEARBY_OPPONENTS, path mob_api/venue/nearby_opponents, reply
        // NearbyOpponentsResponse.
        return queue.add(this.<NearbyOpponentsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To perform a mission action.
     */
    public
    AsyncTransmission<MissionActionRequest, MissionActionResponse>
    missionAction(
        MissionActionRequest request,
        ResponseListener<MissionActionRequest, MissionActionResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to MISSION_ACTION under the venue prefix, mob_api/venue/mission_action, unlike
        // getMIssion, which posts under avatar.
        return queue.add(this.<MissionActionRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the dealers.
     */
    public
    AsyncTransmission<GetDealersRequest, GetDealersResponse>
    getDealers(
        GetDealersRequest request,
        ResponseListener<GetDealersRequest, GetDealersResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_DEALERS, the first product entry, path mob_api/product/get_dealers.
        return queue.add(this.<GetDealersRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the briefcase.
     */
    public
    AsyncTransmission<GetBriefcaseRequest, GetBriefcaseResponse>
    getBriefcase(
        GetBriefcaseRequest request,
        ResponseListener<GetBriefcaseRequest, GetBriefcaseResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_BRIEFCASE, path mob_api/product/get_briefcase, reply
        // GetBriefcaseResponse.
        return queue.add(this.<GetBriefcaseRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the briefcase drop.
     */
    public
    AsyncTransmission<GetBriefcaseDropRequest, GetBriefcaseDropResponse>
    getBriefcaseDrop(
        GetBriefcaseDropRequest request,
        ResponseListener<GetBriefcaseDropRequest, GetBriefcaseDropResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_BRIEFCASE_DROP, path mob_api/product/get_briefcase_drop, reply
        // GetBriefcaseDropResponse.
        return queue.add(this.<GetBriefcaseDropRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the briefcase order.
     */
    public
    AsyncTransmission<GetBriefcaseOrderRequest, GetBriefcaseOrderResponse>
    getBriefcaseOrder(
        GetBriefcaseOrderRequest request,
        ResponseListener<GetBriefcaseOrderRequest, GetBriefcaseOrderResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_BRIEFCASE_ORDER, path mob_api/product/get_briefcase_order, reply
        // GetBriefcaseOrderResponse.
        return queue.add(this.<GetBriefcaseOrderRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the briefcase search.
     */
    public
    AsyncTransmission<GetBriefcaseSearchRequest, GetBriefcaseSearchResponse>
    getBriefcaseSearch(
        GetBriefcaseSearchRequest request,
        ResponseListener<GetBriefcaseSearchRequest, GetBriefcaseSearchResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_BRIEFCASE_SEARCH, path mob_api/product/get_briefcase_search, reply
        // GetBriefcaseSearchResponse.
        return queue.add(this.<GetBriefcaseSearchRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To drop product.
     */
    public
    AsyncTransmission<ProductDropRequest, ProductDropResponse>
    dropProduct(
        ProductDropRequest request,
        ResponseListener<ProductDropRequest, ProductDropResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to DROP_PRODUCT, path mob_api/product/drop_product, reply ProductDropResponse.
        return queue.add(this.<ProductDropRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To pickup product.
     */
    public
    AsyncTransmission<ProductPickupRequest, ProductPickupResponse>
    pickupProduct(
        ProductPickupRequest request,
        ResponseListener<ProductPickupRequest, ProductPickupResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to PICKUP_PRODUCT, path mob_api/product/pickup_product, reply
        // ProductPickupResponse.
        return queue.add(this.<ProductPickupRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To place a product order.
     */
    public
    AsyncTransmission<ProductOrderRequest, ProductOrderResponse>
    orderProduct(
        ProductOrderRequest request,
        ResponseListener<ProductOrderRequest, ProductOrderResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to ORDER_PRODUCT, path mob_api/product/order_product, reply
        // ProductOrderResponse.
        return queue.add(this.<ProductOrderRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the cost of an expedite.
     */
    public
    AsyncTransmission<ProductExpediteCostRequest, ProductExpediteCostResponse>
    getExpediteCost(
        ProductExpediteCostRequest request,
        ResponseListener<ProductExpediteCostRequest, ProductExpediteCostResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_EXPEDITE_COST, path mob_api/product/get_expedite_cost, reply
        // ProductExpediteCostResponse.
        return queue.add(this.<ProductExpediteCostRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To expedite an order.
     */
    public
    AsyncTransmission<ProductExpediteRequest, ProductExpediteResponse>
    expediteProduct(
        ProductExpediteRequest request,
        ResponseListener<ProductExpediteRequest, ProductExpediteResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to EXPEDITE_PRODUCT, path mob_api/product/expedite_product, reply
        // ProductExpediteResponse.
        return queue.add(this.<ProductExpediteRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To collect the product reward.
     */
    public
    AsyncTransmission<ProductCollectRewardRequest, ProductCollectRewardResponse>
    collectProductReward(
        ProductCollectRewardRequest request,
        ResponseListener<ProductCollectRewardRequest, ProductCollectRewardResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to COLLECT_PRODUCT_REWARD, the last product entry, path
        // mob_api/product/collect_product_reward.
        return queue.add(this.<ProductCollectRewardRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To send game data to the server for business intelligence purposes.
     */
    public
    AsyncTransmission<BIDataRequest, BIDataResponse>
    sendBIData(
        BIDataRequest request,
        ResponseListener<BIDataRequest, BIDataResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to BI_DATA, path mob_api/bi/bi_data, reply BIDataResponse.
        return queue.add(this.<BIDataRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To sync the equipped items with the server.
     */
    public
    AsyncTransmission<EquipSyncRequest, EquipSyncResponse>
    equipSync(
        EquipSyncRequest request,
        ResponseListener<EquipSyncRequest, EquipSyncResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to EQUIP_SYNC, path mob_api/avatar/equip_sync, reply EquipSyncResponse.
        return queue.add(this.<EquipSyncRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get all the achievements.
     */
    public
    AsyncTransmission<GetAchievementsRequest, GetAchievementsResponse>
    getAllAchievements(
        GetAchievementsRequest request,
        ResponseListener<GetAchievementsRequest, GetAchievementsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_ACHIEVEMENTS, path mob_api/avatar/get_achievements. The wrapper is named
        // getAllAchievements.
        return queue.add(this.<GetAchievementsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the consumable shop.
     */
    public
    AsyncTransmission<ConsumableShopRequest, ConsumableShopResponse>
    getConsumableShop(
        ConsumableShopRequest request,
        ResponseListener<ConsumableShopRequest, ConsumableShopResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_CONSUMABLE_SHOP, path mob_api/shop/get_consumable_shop, reply
        // ConsumableShopResponse.
        return queue.add(this.<ConsumableShopRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the shops.
     */
    public
    AsyncTransmission<ShopsRequest, ShopsResponse>
    getShops(
        ShopsRequest request,
        ResponseListener<ShopsRequest, ShopsResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_SHOPS, path mob_api/shop/get_shops, reply ShopsResponse.
        return queue.add(this.<ShopsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To report an Android Market transaction.
     */
    public AsyncTransmission<AndroidMarketTransactionRequest,
        AndroidMarketTransactionResponse>
    androidMarketTransaction(
        AndroidMarketTransactionRequest request,
        ResponseListener<AndroidMarketTransactionRequest, AndroidMarketTransactionResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to ANDROID_MARKET_TRANSACTION, path mob_api/shop/android_market_transaction,
        // reply AndroidMarketTransactionResponse.
        return queue.add(this.<AndroidMarketTransactionRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To send an Android Market billing log.
     */
    public
    AsyncTransmission<AndroidMarketBillingLoggableRequest, AndroidMarketBillingLoggableResponse>
    sendAndroidMarketLog(
        AndroidMarketBillingLoggableRequest request,
        ResponseListener<AndroidMarketBillingLoggableRequest, AndroidMarketBillingLoggableResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to ANDROID_MARKET_LOG, path mob_api/shop/android_market_log, reply
        // AndroidMarketBillingLoggableResponse.
        return queue.add(this.<AndroidMarketBillingLoggableRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the r2 platform account.
     */
    public
    AsyncTransmission<R2AccountRequest, R2AccountResponse>
    getR2Account(
        R2AccountRequest request,
        ResponseListener<R2AccountRequest, R2AccountResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_R2_ACCOUNT, whose path is mob_api/platform/get_r2account with no
        // underscore before account.
        return queue.add(this.<R2AccountRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get a list of r2 friends.
     */
    public
    AsyncTransmission<R2FriendListRequest, R2FriendListResponse>
    getFriends(
        R2FriendListRequest request,
        ResponseListener<R2FriendListRequest, R2FriendListResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_FRIENDS, path mob_api/platform/get_friends, reply R2FriendListResponse.
        return queue.add(this.<R2FriendListRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get a list of pending r2 friend requests.
     */
    public
    AsyncTransmission<R2FriendInviteListRequest, R2FriendInviteListResponse>
    getInvites(
        R2FriendInviteListRequest request,
        ResponseListener<R2FriendInviteListRequest, R2FriendInviteListResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_INVITES, mob_api/platform/get_invites. This is not the gang route
        // mob_api/gang/get_invites, which takes GetGangInvitesRequest.
        return queue.add(this.<R2FriendInviteListRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To accept an r2 friend request.
     */
    public
    AsyncTransmission<R2FriendAcceptRequest, R2FriendInviteListResponse>
    acceptRequest(
        R2FriendAcceptRequest request,
        ResponseListener<R2FriendAcceptRequest, R2FriendInviteListResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to ACCEPT_REQUEST, path mob_api/platform/accept_request. The reply is
        // R2FriendInviteListResponse, the same class getInvites returns.
        return queue.add(this.<R2FriendAcceptRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To accept all outstanding r2 friend requests.
     */
    public
    AsyncTransmission<R2AcceptAllFriendsRequest, R2FriendInviteListResponse>
    acceptAllFriendRequests(
        R2AcceptAllFriendsRequest request,
        ResponseListener<R2AcceptAllFriendsRequest, R2FriendInviteListResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to ACCEPT_ALL_REQUEST, whose path ends in the plural accept_all_requests. The
        // reply is R2FriendInviteListResponse.
        return queue.add(this.<R2AcceptAllFriendsRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To reject an r2 friend request.
     */
    public
    AsyncTransmission<R2FriendRejectRequest, R2FriendInviteListResponse>
    rejectRequest(
        R2FriendRejectRequest request,
        ResponseListener<R2FriendRejectRequest, R2FriendInviteListResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to REJECT_REQUEST, path mob_api/platform/reject_request, again decoding into
        // R2FriendInviteListResponse.
        return queue.add(this.<R2FriendRejectRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To terminate an r2 friend relationship.
     */
    public
    AsyncTransmission<R2UnfriendRequest, R2UnfriendResponse>
    unfriendRequest(
        R2UnfriendRequest request,
        ResponseListener<R2UnfriendRequest, R2UnfriendResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to UNFRIEND_REQUEST, path mob_api/platform/unfriend, reply R2UnfriendResponse.
        return queue.add(this.<R2UnfriendRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To send a friend request.
     */
    public
    AsyncTransmission<R2FriendCreateRequest, R2FriendCreateResponse>
    sendFriendRequest(
        R2FriendCreateRequest request,
        ResponseListener<R2FriendCreateRequest, R2FriendCreateResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to SEND_FRIEND_REQUEST, posting an R2FriendCreateRequest to
        // mob_api/platform/send_friend_request.
        return queue.add(this.<R2FriendCreateRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get a venue's kind data.
     */
    public
    AsyncTransmission<GetVenueKindRequest, GetVenueKindResponse>
    getVenueKind(
        GetVenueKindRequest request,
        ResponseListener<GetVenueKindRequest, GetVenueKindResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_VENUE_KIND, path mob_api/venue/get_venue_kind, reply
        // GetVenueKindResponse.
        return queue.add(this.<GetVenueKindRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To log a social share.
     */
    public
    AsyncTransmission<SocialShareLogRequest, SocialShareLogResponse>
    socialShareLog(
        SocialShareLogRequest request,
        ResponseListener<SocialShareLogRequest, SocialShareLogResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to SOCIAL_SHARE_LOG, path mob_api/platform/social_share_log, reply
        // SocialShareLogResponse.
        return queue.add(this.<SocialShareLogRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To send a viral vector.
     */
    public
    AsyncTransmission<ViralVectorRequest, ViralVectorResponse>
    viralVector(
        ViralVectorRequest request,
        ResponseListener<ViralVectorRequest, ViralVectorResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to VIRAL_VECTOR, path mob_api/platform/viral_vector, reply ViralVectorResponse.
        return queue.add(this.<ViralVectorRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To begin to connect Facebook.
     */
    public
    AsyncTransmission<R2FacebookSetupRequest, R2FacebookSetupResponse>
    facebookSetupRequest(
        R2FacebookSetupRequest request,
        ResponseListener<R2FacebookSetupRequest, R2FacebookSetupResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to FACEBOOK_SETUP_REQUEST, path mob_api/platform/facebook_setup_request, reply
        // R2FacebookSetupResponse.
        return queue.add(this.<R2FacebookSetupRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To find friends on Facebook.
     */
    public
    AsyncTransmission<R2FacebookFindRequest, R2FacebookFindResponse>
    facebookFindRequest(
        R2FacebookFindRequest request,
        ResponseListener<R2FacebookFindRequest, R2FacebookFindResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to FACEBOOK_FIND_REQUEST, whose path is the shorter
        // mob_api/platform/facebook_find.
        return queue.add(this.<R2FacebookFindRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To start the connection of a twitter channel to this account.
     */
    public
    AsyncTransmission<R2TwitterSetupRequest, R2TwitterSetupResponse>
    twitterSetupRequest(
        R2TwitterSetupRequest request,
        ResponseListener<R2TwitterSetupRequest, R2TwitterSetupResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to TWITTER_SETUP_REQUEST, path mob_api/platform/twitter_setup_request, reply
        // R2TwitterSetupResponse.
        return queue.add(this.<R2TwitterSetupRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To find friends on Twitter.
     */
    public
    AsyncTransmission<R2TwitterFindRequest, R2TwitterFindResponse>
    twitterFindRequest(
        R2TwitterFindRequest request,
        ResponseListener<R2TwitterFindRequest, R2TwitterFindResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to TWITTER_FIND_REQUEST, path mob_api/platform/twitter_find. It goes through
        // the table, unlike twitterFeed.
        return queue.add(this.<R2TwitterFindRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To find friends among contacts.
     */
    public AsyncTransmission<R2ContactsFindRequest,R2ContactsFindResponse>
    contactsFindRequest(
        R2ContactsFindRequest request,
        ResponseListener<R2ContactsFindRequest, R2ContactsFindResponse>  responseListener,
        ErrorListener errorListener) {
        // Resolves to CONTACTS_FIND_REQUEST, path mob_api/platform/contacts_find, reply
        // R2ContactsFindResponse.
        return queue.add(this.<R2ContactsFindRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To send a billable request.
     */
    public
    AsyncTransmission<BillableRequest, BillableResponse>
    sendBillableRequest(
        BillableRequest request,
        ResponseListener<BillableRequest, BillableResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_ANDROID_MARKET_BILLABLE, path mob_api/shop/billable, reply
        // BillableResponse.
        return queue.add(this.<BillableRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To send a collection of friend invitations.
     */
    public AsyncTransmission<R2SendFriendInvitesRequest, R2SendFriendInvitesResponse>
    sendFriendInvites(
        R2SendFriendInvitesRequest request,
        ResponseListener<R2SendFriendInvitesRequest, R2SendFriendInvitesResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to SEND_FRIEND_INVITES, path mob_api/platform/send_friend_invites, reply
        // R2SendFriendInvitesResponse.
        return queue.add(this.<R2SendFriendInvitesRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * Unlike the rest of the transmissions here, this one does not go through
     * the MobApiMethod mapping; it uses its own TwitterFeedTransmission.
     */
    public AsyncTransmission<TwitterFeedRequest, TwitterFeedResponse>
    twitterFeed(
        TwitterFeedRequest request,
        ResponseListener<TwitterFeedRequest, TwitterFeedResponse> responseListener,
        ErrorListener errorListener
    ) {
        // The request goes straight to the TwitterFeedTransmission constructor, so its route and
        // reply class come from that class and makeTransmission's unmatched-type exception cannot
        // arise here.
        return queue.add(new TwitterFeedTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the email info.
     */
    public AsyncTransmission<R2GetEmailRequest, R2GetEmailResponse>
    getEmail(
        R2GetEmailRequest request,
        ResponseListener<R2GetEmailRequest, R2GetEmailResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_EMAIL, path mob_api/platform/get_email, reply R2GetEmailResponse.
        return queue.add(this.<R2GetEmailRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To update the email.
     */
    public AsyncTransmission<R2EmailUpdateRequest, R2ProfileUpdateResponse>
    updateEmail(
        R2EmailUpdateRequest request,
        ResponseListener<R2EmailUpdateRequest, R2ProfileUpdateResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to UPDATE_EMAIL, path mob_api/platform/update_email. The reply is the shared
        // R2ProfileUpdateResponse.
        return queue.add(this.<R2EmailUpdateRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To update the R2 robotag for this account.
     */
    public AsyncTransmission<R2RobotagUpdateRequest, R2ProfileUpdateResponse>
    updateRobotag(
        R2RobotagUpdateRequest request,
        ResponseListener<R2RobotagUpdateRequest, R2ProfileUpdateResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to UPDATE_ROBOTAG, path mob_api/platform/update_robotag, decoding into the
        // shared R2ProfileUpdateResponse.
        return queue.add(this.<R2RobotagUpdateRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To update the R2 roboicon for this account.
     */
    public AsyncTransmission<R2RoboiconUpdateRequest, R2ProfileUpdateResponse>
    updateRoboicon(
        R2RoboiconUpdateRequest request,
        ResponseListener<R2RoboiconUpdateRequest, R2ProfileUpdateResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to UPDATE_ROBOICON, path mob_api/platform/update_roboicon, decoding into the
        // shared R2ProfileUpdateResponse.
        return queue.add(this.<R2RoboiconUpdateRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the list of roboicons.
     */
    public AsyncTransmission<R2RoboiconListRequest,R2RoboiconListResponse>
    getRoboicons(
        R2RoboiconListRequest request,
        ResponseListener<R2RoboiconListRequest, R2RoboiconListResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_ROBOICONS, path mob_api/platform/get_roboicons, reply
        // R2RoboiconListResponse.
        return queue.add(this.<R2RoboiconListRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To update the account's password.
     */
    public AsyncTransmission<R2PasswordUpdateRequest, R2ProfileUpdateResponse>
    updatePassword(
        R2PasswordUpdateRequest request,
        ResponseListener<R2PasswordUpdateRequest, R2ProfileUpdateResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to UPDATE_PASSWORD, path mob_api/platform/update_password, the fourth entry
        // that decodes into R2ProfileUpdateResponse.
        return queue.add(this.<R2PasswordUpdateRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To check an avatar name.
     */
    public
    AsyncTransmission<CheckNameRequest, CheckNameResponse>
    checkName(
        CheckNameRequest request,
        ResponseListener<CheckNameRequest, CheckNameResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to CHECK_NAME, path mob_api/avatar/check_name, reply CheckNameResponse.
        return queue.add(this.<CheckNameRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To choose an avatar icon.
     */
    public
    AsyncTransmission<ChooseIconRequest, ChooseIconResponse>
    chooseIcon(
        ChooseIconRequest request,
        ResponseListener<ChooseIconRequest, ChooseIconResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to CHOOSE_ICON, path mob_api/avatar/choose_icon, reply ChooseIconResponse.
        return queue.add(this.<ChooseIconRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get avatar icon data.
     */
    public
    AsyncTransmission<IconDataRequest, IconDataResponse>
    iconData(
        IconDataRequest request,
        ResponseListener<IconDataRequest, IconDataResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to ICON_DATA, path mob_api/avatar/icon_data, reply IconDataResponse.
        return queue.add(this.<IconDataRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get head data.
     */
    public
    AsyncTransmission<HeadDataRequest, HeadDataResponse>
    headData(
        HeadDataRequest request,
        ResponseListener<HeadDataRequest, HeadDataResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to HEAD_DATA, path mob_api/avatar/head_data, reply HeadDataResponse.
        return queue.add(this.<HeadDataRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * Create a new avatar.
     */
    public
    AsyncTransmission<CreateAvatarRequest, CreateAvatarResponse>
    createAvatar(
        CreateAvatarRequest request,
        ResponseListener<CreateAvatarRequest, CreateAvatarResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to CREATE_AVATAR, path mob_api/avatar/create_avatar, reply
        // CreateAvatarResponse.
        return queue.add(this.<CreateAvatarRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * Get the list and details of all cutscenes.
     */
    public
    AsyncTransmission<AllCutscenesRequest, AllCutscenesResponse>
    getAllCutscenes(
        AllCutscenesRequest request,
        ResponseListener<AllCutscenesRequest, AllCutscenesResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_ALL_CUTSCENES, path mob_api/avatar/get_all_cutscenes, reply
        // AllCutscenesResponse.
        return queue.add(this.<AllCutscenesRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * Get a specific cutscene.
     */
    public
    AsyncTransmission<CutsceneRequest, CutsceneResponse>
    getCutscene(
        CutsceneRequest request,
        ResponseListener<CutsceneRequest, CutsceneResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to GET_CUTSCENE, path mob_api/avatar/get_cutscene, reply CutsceneResponse.
        return queue.add(this.<CutsceneRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To start the tutorial.
     */
    public AsyncTransmission<StartTutorialRequest, StartTutorialResponse>
    startTutorial(
        StartTutorialRequest request,
        ResponseListener<StartTutorialRequest, StartTutorialResponse>
            responseListener,
        ErrorListener errorListener) {
        // Resolves to START_TUTORIAL, path mob_api/avatar/start_tutorial. That entry is declared
        // after FINISH_TUTORIAL, which only matters for subclass matches.
        return queue.add(this.<StartTutorialRequest>
            makeTransmission(request), responseListener, errorListener);
    }

    /**
     * To finish the tutorial.
     */
    public
    AsyncTransmission<FinishTutorialRequest, FinishTutorialResponse>
    finishTutorial(
        FinishTutorialRequest request,
        ResponseListener<FinishTutorialRequest, FinishTutorialResponse>
            responseListener,
        ErrorListener errorListener) {
        // Resolves to FINISH_TUTORIAL, path mob_api/avatar/finish_tutorial, reply
        // FinishTutorialResponse.
        return queue.add(this.<FinishTutorialRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the safehouse.
     */
    public
    AsyncTransmission<SafehouseRequest, SafehouseResponse>
    safehouse(
        SafehouseRequest request,
        ResponseListener<SafehouseRequest, SafehouseResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to SAFEHOUSE_REQUEST, whose path is mob_api/avatar/safehouse.
        return queue.add(this.<SafehouseRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To start the tutorial fight.
     */
    public
    AsyncTransmission<StartTutorialFightRequest, StartTutorialFightResponse>
    startTutorialFight(
        StartTutorialFightRequest request,
        ResponseListener<StartTutorialFightRequest, StartTutorialFightResponse>
            responseListener,
        ErrorListener errorListener) {
        // Resolves to START_TUTORIAL_FIGHT, path mob_api/avatar/start_tutorial_fight, reply
        // StartTutorialFightResponse.
        return queue.add(this.<StartTutorialFightRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To revive.
     */
    public
    AsyncTransmission<ReviveRequest, ReviveResponse>
    revive(
        ReviveRequest request,
        ResponseListener<ReviveRequest, ReviveResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to REVIVE, path mob_api/avatar/revive, reply ReviveResponse.
        return queue.add(this.<ReviveRequest>makeTransmission(request),
                responseListener, errorListener);
    }
    /**
     * Found a new venue.
     */
    public AsyncTransmission<FoundVenueRequest, FoundVenueResponse>
    foundVenue(
        FoundVenueRequest request,
        ResponseListener<FoundVenueRequest,FoundVenueResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to FOUND_VENUE, path mob_api/venue/found_venue, reply FoundVenueResponse.
        return queue.add(this.<FoundVenueRequest>makeTransmission(request),
                responseListener, errorListener);
    }
    /**
     * Nominate a venue.
     */
    public AsyncTransmission<NominateVenueRequest, NominateVenueResponse>
    nominateVenue(
        NominateVenueRequest request,
        ResponseListener<NominateVenueRequest, NominateVenueResponse> responseListener,
        ErrorListener errorListener) {
        // Resolves to NOMINATE_VENUE, path mob_api/venue/nominate_venue, reply
        // NominateVenueResponse.
        return queue.add(this.<NominateVenueRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To create a gang.
     */
    public AsyncTransmission<CreateGangRequest, CreateGangResponse>
    createGang(
        CreateGangRequest request,
        ResponseListener<CreateGangRequest, CreateGangResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to CREATE_GANG, the first gang entry, path mob_api/gang/create_gang.
        return queue.add(this.<CreateGangRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get information about a gang.
     */
    public AsyncTransmission<GangDataRequest, GangDataResponse>
    getGang(
        GangDataRequest request,
        ResponseListener<GangDataRequest, GangDataResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to GET_GANG, posting a GangDataRequest to mob_api/gang/get_gang and expecting
        // GangDataResponse.
        return queue.add(this.<GangDataRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To invite a gang member.
     */
    public AsyncTransmission<GangInviteRequest, GangInviteResponse>
    inviteGangMember(
        GangInviteRequest request,
        ResponseListener<GangInviteRequest, GangInviteResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to INVITE, whose path is simply mob_api/gang/invite.
        return queue.add(this.<GangInviteRequest>makeTransmission(request),
                responseListener, errorListener);
    }
    /**
     * To get gang invitations.
     */
    public AsyncTransmission<GetGangInvitesRequest, GetGangInvitesResponse>
    getGangInvites(
        GetGangInvitesRequest request,
        ResponseListener<GetGangInvitesRequest, GetGangInvitesResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to GET_GANG_INVITES, path mob_api/gang/get_invites, reply
        // GetGangInvitesResponse.
        return queue.add(this.<GetGangInvitesRequest>makeTransmission(request),
                responseListener, errorListener);
    }
    /**
     * To accept a gang invitation.
     */
    public AsyncTransmission<GangAcceptInviteRequest, GangAcceptInviteResponse>
    acceptGangInvite(
        GangAcceptInviteRequest request,
        ResponseListener<GangAcceptInviteRequest, GangAcceptInviteResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to ACCEPT_INVITE, path mob_api/gang/accept_invite, reply
        // GangAcceptInviteResponse.
        return queue.add(this.<GangAcceptInviteRequest>makeTransmission(request),
                responseListener, errorListener);
    }
    /**
     * To reject a gang invitation.
     */
    public AsyncTransmission<GangRejectInviteRequest, GangRejectInviteResponse>
    rejectGangInvite(
        GangRejectInviteRequest request,
        ResponseListener<GangRejectInviteRequest, GangRejectInviteResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to REJECT_INVITE, path mob_api/gang/reject_invite, reply
        // GangRejectInviteResponse.
        return queue.add(this.<GangRejectInviteRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To disband a gang.
     */
    public AsyncTransmission<DisbandGangRequest, DisbandGangResponse>
    disbandGang(
        DisbandGangRequest request,
        ResponseListener<DisbandGangRequest, DisbandGangResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to DISBAND_GANG, path mob_api/gang/disband_gang, reply DisbandGangResponse.
        return queue.add(this.<DisbandGangRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To post a message to a gang.
     */
    public AsyncTransmission<GangPostMessageRequest, GangPostMessageResponse>
    postGangMessage(
        GangPostMessageRequest request,
        ResponseListener<GangPostMessageRequest, GangPostMessageResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to POST_GANG_MESSAGE, whose path is mob_api/gang/post_message.
        return queue.add(this.<GangPostMessageRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get messages for a gang.
     */
    public AsyncTransmission<GangGetMessagesRequest, GangGetMessagesResponse>
    getGangMessages(
        GangGetMessagesRequest request,
        ResponseListener<GangGetMessagesRequest, GangGetMessagesResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to GET_GANG_MESSAGES, whose path is mob_api/gang/get_messages.
        return queue.add(this.<GangGetMessagesRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To leave a gang.
     */
    public AsyncTransmission<GangLeaveRequest, GangMemberLeftResponse>
    leaveGang(
        GangLeaveRequest request,
        ResponseListener<GangLeaveRequest, GangMemberLeftResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to LEAVE_GANG, path mob_api/gang/leave_gang. The reply is
        // GangMemberLeftResponse, the class bootGangSubordinate also receives.
        return queue.add(this.<GangLeaveRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To boot a subordinate from a gang.
     */
    public AsyncTransmission<GangBootSubordinateRequest, GangMemberLeftResponse>
    bootGangSubordinate(
        GangBootSubordinateRequest request,
        ResponseListener<GangBootSubordinateRequest, GangMemberLeftResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to BOOT_SUBORDINATE_FROM_GANG, path mob_api/gang/boot_subordinate_from_gang,
        // decoding into the shared GangMemberLeftResponse.
        return queue.add(this.<GangBootSubordinateRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To get the data for gang creation.
     */
    public AsyncTransmission<GangCreationDataRequest, GangCreationDataResponse>
    getGangCreationData(
        GangCreationDataRequest request,
        ResponseListener<GangCreationDataRequest, GangCreationDataResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to GET_GANG_CREATION_DATA, whose path is mob_api/gang/gang_creation_data
        // without a get_ prefix.
        return queue.add(this.<GangCreationDataRequest>makeTransmission(request),
                responseListener, errorListener);
    }

    /**
     * To revoke a gang invitation.
     */
    public AsyncTransmission<GangRevokeInviteRequest, GangRevokeInviteResponse>
    revokeGangInvite(
        GangRevokeInviteRequest request,
        ResponseListener<GangRevokeInviteRequest, GangRevokeInviteResponse> responseListener,
        ErrorListener errorListener
    ) {
        // Resolves to REVOKE_GANG_INVITE, the last table entry, so this lookup checks every other
        // entry before it matches. The path is mob_api/gang/revoke_invite.
        return queue.add(this.<GangRevokeInviteRequest>makeTransmission(request),
                responseListener, errorListener);
    }

}
