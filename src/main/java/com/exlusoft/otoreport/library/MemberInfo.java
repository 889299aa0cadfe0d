package com.exlusoft.otoreport.library;

/**
 * The signed-in member as the screens show it. menuKey holds the ids of the menu items to hide,
 * joined by "|". A member with the balance toggle may show its balance masked as "******".
 */
public class MemberInfo {
    private final String memberId;
    private final String name;
    private final String balance;
    private final String commission;
    private final String points;
    private final String message;
    private final String menuKey;
    private final boolean balanceToggle;

    /**
     * No member: every text is "" and there is no balance toggle.
     */
    public MemberInfo() {
        this("", "", "", "", "", "", "", false);
    }

    public MemberInfo(String memberId, String name, String balance, String commission, String points,
                      String message, String menuKey, boolean balanceToggle) {
        this.memberId = memberId;
        this.name = name;
        this.balance = balance;
        this.commission = commission;
        this.points = points;
        this.message = message;
        this.menuKey = menuKey;
        this.balanceToggle = balanceToggle;
    }

    /**
     * The same member showing another balance text.
     */
    public MemberInfo withBalance(String balance) {
        return new MemberInfo(memberId, name, balance, commission, points, message, menuKey, balanceToggle);
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getCommission() {
        return commission;
    }

    public String getPoints() {
        return points;
    }

    public String getMessage() {
        return message;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public boolean hasBalanceToggle() {
        return balanceToggle;
    }
}
