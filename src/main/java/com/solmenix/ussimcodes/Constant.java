/*
 * Holds the app's fixed code tables and some shared static state. Each of the four getters builds
 * a new ArrayList of Model rows, stores it in its matching static list field and returns it. Most
 * rows hold a code, a description and a "dial" status. Every call rebuilds the list, so the field
 * always points at the latest copy. Rows are added in display order, because CustomAdapter indexes
 * the returned list directly by position. The public key strings and the mutable colorPrimary sit
 * beside the tables and are read or written from outside.
 */
package com.solmenix.ussimcodes;

import java.util.ArrayList;

public class Constant {
    enum Action {
        VERIZON,
        TMOBILE,
        ATNT,
        SPRINT
    }

    public static String title = "";
    /**
     * Not a constant: each DashboardActivity button stores a resolved color int here before it
     * navigates or shows an ad, so the value reflects the last button pressed and stays 0 until
     * one is.
     */
    public static int colorPrimary;
    /**
     * These six keys are public static but not final, so any code can reassign them; code that
     * looks them up must use them as spelled, including Voulme with "voulme".
     */
    public static String Title = "title";
    public static String Code = "code";
    public static String Price = "price";
    public static String Duration = "duration";
    public static String Voulme = "voulme";
    public static String Status = "status";
    /**
     * Each field is null until its getter first runs, and every later call replaces it with a
     * brand new list.
     */
    public static ArrayList<Model> mTmobileList, mSprintList, mVerizonList, mAtntList;
    static Action action;


    public static ArrayList<Model> getVerizonList() {

        // The field is reassigned, not cleared, so a list returned by an earlier call keeps its
        // rows and stays separate from the new one.
        mVerizonList = new ArrayList<>();
        // The "dial" strings in these rows match the status test in
        // CustomAdapter.onBindViewHolder, where only an exact "dial" shows the dial card.
        mVerizonList.add((new Model("*77", "Anonymous Call Rejection-  *87 for (Deactivate)", "dial")));
        mVerizonList.add((new Model("*66", "Busy Redial - *86 for (Deactivate)", "dial")));
        mVerizonList.add((new Model("*60", "Call Block", "dial")));
        mVerizonList.add((new Model("*72", "Call Forwarding- *73 for (Deactivate)", "dial")));
        mVerizonList.add((new Model("*57", "Call Trace", "dial")));
        mVerizonList.add((new Model("*70", "Call Waiting (Deactivate)", "dial")));
        mVerizonList.add((new Model("*82", "Per Line Blocking Deactivate", "dial")));
        mVerizonList.add((new Model("*67", "Per Call Blocking", "dial")));
        mVerizonList.add((new Model("*74", "Speed Dialing 8", "dial")));
        mVerizonList.add((new Model("*75", "Speed Dialing 30", "dial")));
        return mVerizonList;
    }

    /**
     * Builds 38 rows per call, kept in insertion order: one from the six-argument Model
     * constructor and the rest from the three-argument one.
     */
    public static ArrayList<Model> getTmobileList() {

        mTmobileList = new ArrayList<>();
        // This is the only row built with the six-argument constructor; Model decides which field
        // each value fills, so check that constructor before reordering these arguments.
        mTmobileList.add((new Model("4GB", "30 days", "*116*3#", "dial", "28", "Unlimited YouTube & Facebook")));

        mTmobileList.add((new Model("##004#", "Cancel call forwarding", "dial")));
        // Strings containing PhoneNumber are templates the user must edit. The call button in
        // CustomAdapter dials the shown code text as it is, changing only '#' to %23.
        mTmobileList.add((new Model("**21*1+PhoneNumber#", "Turn on unconditional forwarding (CFU) to a number", "dial")));
        mTmobileList.add((new Model("##21#", "Turn off unconditional forwarding", "dial")));
        mTmobileList.add((new Model("#31#1+PhoneNumber", "Hide your name and number on outgoing calls", "dial")));
        mTmobileList.add((new Model("*31#1+PhoneNumbe", "Show your name and number on outgoing calls", "dial")));
        mTmobileList.add((new Model("**61*1+PhoneNumber#", "Turn on forwarding if no reply (CF NRY) to a number", "dial")));
        mTmobileList.add((new Model("##61#", "Turn off forwarding if no reply", "dial")));
        mTmobileList.add((new Model("**62*1+PhoneNumber#", "Turn on when not reachable (CF NRC", "dial")));
        mTmobileList.add((new Model("##62#", "Turn off call forwarding when not reachable", "dial")));
        mTmobileList.add((new Model("**67*1+PhoneNumber#", "Turn on call forwarding when busy (CFB)", "dial")));
        mTmobileList.add((new Model("##67#", "Turn off call forwarding when busy", "dial")));
        // The description carries its own worked example, where a 10-second delay puts 10 in place
        // of seconds.
        mTmobileList.add((new Model("**61*18056377243**seconds#", "Change call forwarding delay time. Choose a 5, 10, 15, up to a 30-second delay. For example, dialing **61*18056377243**10# would be for a 10-second delay", "dial")));


        mTmobileList.add((new Model("*43#", "Turn on call waiting", "dial")));
        mTmobileList.add((new Model("#43#", "Turn off call waiting", "dial")));
        mTmobileList.add((new Model("*671+PhoneNumber", "Blocks outgoing Caller ID on a per-call basis. This does NOT prevent the display of your information when you dial certain business numbers, including 911, 900 numbers, or toll-free numbers.", "dial")));
        mTmobileList.add((new Model("411", "Call the directory", "dial")));
        mTmobileList.add((new Model("611", "Call Customer Care", "dial")));
        mTmobileList.add((new Model("911", "Emergency call", "dial")));
        mTmobileList.add((new Model("*72 + mobile number", "tActivate unconditional call forwarding. Example: *72 (206) 111-1111", "dial")));

        mTmobileList.add((new Model("*73", "Deactivate and erase unconditional call forwarding", "dial")));
        mTmobileList.add((new Model("*42DN", "Activate no reply conditional call forwarding", "dial")));
        mTmobileList.add((new Model("*93", "Deactivate no reply conditional call forwarding", "dial")));
        mTmobileList.add((new Model("*67DN", "Activate Calling Line Identification Restriction (CLIR) for outgoing call", "dial")));
        mTmobileList.add((new Model("press 8127*1*2 or Send CHMCN to 373", "Missed Call Alerts Deactivation", "dial")));
        mTmobileList.add((new Model("*82DN", "Deactivate Activate Calling Line Identification Restriction (CLIR) for outgoing call", "dial")));

        mTmobileList.add((new Model("233", "Call the Refill Center", "dial")));
        mTmobileList.add((new Model("#225#", "#BAL# Check your account plan timeframe", "dial")));
        mTmobileList.add((new Model("#999#", "Check your account balance and minutes remaining", "dial")));
        mTmobileList.add((new Model("#932#", "#WEB# Check your web usage", "dial")));
        mTmobileList.add((new Model("#264#", "#BNG# Check the status of Binge On", "dial")));
        mTmobileList.add((new Model("#263#", "#BOF# Turn Binge On off", "dial")));
        mTmobileList.add((new Model("(#266#", "#BON# Turn Binge On back on", "dial")));
        mTmobileList.add((new Model("#664#", "#ONI# Turn on Scam ID", "dial")));
        mTmobileList.add((new Model("#634#", "Turn off Scam ID", "dial")));
        mTmobileList.add((new Model("##662#", "ONB# Turn on Scam Block", "dial")));

        mTmobileList.add((new Model("#632#", "#OFB# Turn off Scam Block", "dial")));
        mTmobileList.add((new Model("#787#", "#STS Show Scam Block status", "dial")));
        return mTmobileList;
    }


    /**
     * Builds 14 rows per call, mostly pairs giving the numeric and lettered form of one request.
     * "*225#" appears three times with different descriptions, so a code does not identify a row.
     */
    public static ArrayList<Model> getAtntList() {

        mAtntList = new ArrayList<>();
        mAtntList.add(new Model("*729", "Make a payment 1", "dial"));
        mAtntList.add(new Model("*PAY", "Make a payment 2", "dial"));
        mAtntList.add(new Model("*3282#", "Check your data and messaging usage 1", "dial"));
        mAtntList.add(new Model("*DATA#", "Check your data and messaging usage 2", "dial"));
        mAtntList.add(new Model("*MIN#", "Check your remaining minutes balance 1", "dial"));
        mAtntList.add(new Model("*646#", "Check your remaining minutes balance 2", "dial"));
        mAtntList.add(new Model("*225#", "Check your balance 1", "dial"));
        mAtntList.add(new Model("*BAL#", "Check your balance 2", "dial"));
        mAtntList.add(new Model("*225#", "Get next bill due date", "dial"));
        mAtntList.add(new Model("*225#", "Last payment received", "dial"));
        mAtntList.add(new Model("*639#", "Check your upgrade eligibility 1", "dial"));
        mAtntList.add(new Model("*NEW#", "Check your upgrade eligibility 2", "dial"));
        mAtntList.add(new Model("*6737#", "Check your order status 1", "dial"));
        mAtntList.add(new Model("*ORDR#", "Check your order status 2", "dial"));


        return mAtntList;
    }


    /**
     * Builds 20 rows per call, and "*4" is repeated for three descriptions. Deactivation codes
     * follow their activation codes, for example "*72" then "*720" and "*74" then "*740".
     */
    public static ArrayList<Model> getSprintList() {

        mSprintList = new ArrayList<>();
        mSprintList.add((new Model("*2", "Access to the Care self-service IVR and Care call centers", "dial")));
        mSprintList.add((new Model("#222", "Option 3 order accessories", "dial")));
        mSprintList.add((new Model("*3", "Payments made through Sprint phones through the Pay by Phone Automated IVR", "dial")));
        mSprintList.add((new Model("*4", "Get minutes used information for each category of usage in English", "dial")));
        mSprintList.add((new Model("*4", "Get text messaging information", "dial")));
        mSprintList.add((new Model("*4", "Get information on current rate plan", "dial")));
        mSprintList.add((new Model("*28", " Conditional Call Forward - Busy and No Answer ", "dial")));
        mSprintList.add((new Model("*38", "Turn off Conditional Call Forward - Busy and No Answer", "dial")));
        mSprintList.add((new Model("*67", "Plus the 10 digit phone number to block Caller ID on a single call basis", "dial")));
        mSprintList.add((new Model("*70", "Plus the 10 digit phone number to cancel Call Waiting on a single call basis ", "dial")));
        mSprintList.add((new Model("*72", "Plus the forward to phone number to activate Call Forwarding ", "dial")));
        mSprintList.add((new Model("*720", "To deactivate Call Forwarding", "dial")));
        mSprintList.add((new Model("*73", "Plus the forward to phone number to activate Call Forwarding No Answer (no voicemail service plan) ", "dial")));

        mSprintList.add((new Model("*730", "To deactivate Call Forwarding No Answer ", "dial")));
        mSprintList.add((new Model("*74", "Plus the forward to phone number to activate Call Forwarding Busy (no voicemail service plan) \u2013", "dial")));
        mSprintList.add((new Model("*740", "To deactivate Call Forwarding Busy ", "dial")));
        mSprintList.add((new Model("511", "Traffic information", "dial")));
        mSprintList.add((new Model(" *611", "Customer solutions \u2013 no charge for these calls (private-label services)", "dial")));
        mSprintList.add((new Model("711", "TTD or hearing impaired (Telecommunications Relay Service TRS)", "dial")));
        mSprintList.add((new Model("811", "Customer solutions (private-label services)", "dial")));
        return mSprintList;
    }

}
