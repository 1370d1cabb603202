/*
 * Account token type that adds no members to HttpToken.
 */
package com.eltenor.owner.bean.account;

import com.eltenor.owner.base.api.token.HttpToken;

public class UserToken extends HttpToken {
}
