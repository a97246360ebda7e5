package com.example.keyboard

import app.emoticon.Emoticon

/**
 * Grid of text emoticons in the keyboard's emoticon panel; a tap types the emoticon.
 */
class EmoticonGridAdapter(ime: SM_SimpleIME, emoticons: Array<Emoticon>) :
    FontGridAdapter(ime, Array(emoticons.size) { emoticons[it].text })
