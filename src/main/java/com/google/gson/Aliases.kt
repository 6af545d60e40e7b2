package com.google.gson

/** Marks a deserialization context (the tree adapter's). */
interface x_2
