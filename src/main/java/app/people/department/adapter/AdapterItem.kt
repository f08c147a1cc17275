/*
 * Each row entry holds a type tag and an index into its matching list.
 */
package app.people.department.adapter

class AdapterItem(val type: Int, val position: Int)
