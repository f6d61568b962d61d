/*
 * Names each screen or view that analytics can report, and gives each one a fixed string value for
 * events. Most string values are the constant name in camelCase, and getRawValue returns that
 * string. getEntries returns one shared, ordered list of all constants, built once when the enum
 * is initialised.
 */
package de.ixvorix.bonus.services;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AnalyticsView {
    ASSISTENT("assistent"),
    BONUS_DETAIL("bonusDetail"),
    BONUSES_FILTER("bonusesFilter"),
    BONUSES_FILTER_SECTION("bonusesFilterSection"),
    BONUSES_OVERVIEW("bonusesOverview"),
    BONUS_REDEEM("bonusRedeem"),
    CHANGE_PASSWORD("changePassword"),
    COMPANY_BENEFITS("companyBenefits"),
    COMPANY_ID_EXPLANATION("companyIdExplanation"),
    CONVERSATION("conversation"),
    CONVERSATION_DETAIL("conversationDetail"),
    CONVERSATION_EDIT("conversationEdit"),
    CONVERSATIONS("conversations"),
    DASHBOARD("dashboard"),
    DEFAULT_BONUS_LIST("defaultBonusList"),
    FAVORITE_BONUSES("favoriteBonuses"),
    FORGOT_COMPANY_ID("forgotCompanyId"),
    FORGOT_PASSWORD("forgotPassword"),
    GROUP_SETTINGS("groupSettings"),
    HELP("help"),
    HELP_HUB("helpHub"),
    HOW_TO_VOUCHER("howToVoucher"),
    INTRO("intro"),
    LOGIN("login"),
    NEW_CONVERSATION("newConversation"),
    NEWS_DETAIL("newsDetail"),
    NEWS_LIST("newsList"),
    ORDER_BARCODE("orderBarcode"),
    ORDER_DETAIL("orderDetail"),
    ORDER_PDF("orderPdf"),
    ORDERS("orders"),
    /**
     * The string here is "qrCode", with a capital C, so code that matches on raw values must use
     * that exact spelling.
     */
    QRCODE("qrCode"),
    REDEEM_FULLY("redeemFully"),
    REDEEM_NONE("redeemNone"),
    REDEEM_PARTIAL("redeemPartial"),
    REGISTER_EMAIL("registerEmail"),
    REGISTRATION("registration"),
    REGISTRATION_SUCCESS("registrationSuccess"),
    RESEND_CODE("resendCode"),
    RESEND_EMAIL("resendEmail"),
    RESET_PASSWORD("resetPassword"),
    SETUP_VIEW("setupView"),
    SURVEY("survey"),
    TASK_DETAIL("taskDetail"),
    TASK_RECEIVED("taskReceived"),
    TASK_REQUEST("taskRequest"),
    TASKS("tasks"),
    TASK_TEMPLATES("taskTemplates"),
    TASK_TEMPLATE_SELECTION("taskTemplateSelection"),
    TEMPORARY_UNAVAILABLE("temporaryUnavailable"),
    TILE_LIST_VIEW("tileListView"),
    WHAT_IS_VALUE("whatIsValue"),
    WIKI_ARTICLE("wikiArticle"),
    WIKI_FOLDER("wikiFolder");

    /**
     * Built a single time from values() during class initialisation and kept in declaration order.
     * Every getEntries call returns this same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Comparing this value, rather than name(), gives the string sent with analytics events.
     */
    private final String rawValue;

    AnalyticsView(String str) {
        this.rawValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
