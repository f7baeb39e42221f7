// Stand-in for XUpdate (com.xuexiang.xupdate): prompt settings handed to the prompter; the app reads none.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
