/*
 * Mutable counter bean for settling types, with four Long values starting at 0. Nothing here ties
 * count to the sum of the other three.
 */
package com.belsanix.ft_enterprise.bean

class SettlingTypeCount {
    var count: Long = 0
    var affiliated: Long = 0
    var leased: Long = 0
    var purchased: Long = 0

    override fun toString(): String {
        return "SettlingTypeCount(" +
                "count=$count" +
                ", affiliated=$affiliated" +
                ", leased=$leased" +
                ", purchased=$purchased" +
                ")"
    }


}
