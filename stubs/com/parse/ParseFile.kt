// Stand-in for the Parse SDK's com.parse.ParseFile (not served): models.TextDb only names the type.
package com.parse

class ParseFile
